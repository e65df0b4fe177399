// Stand-in for the stark.common framework's FileP2pUtil (the maker's framework, not served).
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies app data to public storage: the system gallery, through MediaStore.
 */
public class FileP2pUtil {

    /** Saves {@code bitmap} as a JPEG in the gallery (DCIM/&lt;package name&gt;); returns its Uri, or null on failure. */
    public static Uri saveBitmap2Jpg(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        String fileName = System.currentTimeMillis() + ".jpg";
        String folder = Environment.DIRECTORY_DCIM + File.separator + context.getPackageName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return uri;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        resolver.delete(uri, null, null);
        return null;
    }
}
