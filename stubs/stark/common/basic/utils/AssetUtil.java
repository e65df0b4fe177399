// Stand-in for the stark.common framework's AssetUtil (the maker's framework, not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's assets.
 */
public class AssetUtil {

    /**
     * The text of an asset, or null when there is no such asset.
     */
    public static String readFile2Str(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The uri of an asset in a folder, one that Uri.parse and Glide can load.
     */
    public static String getFilePath(String dir, String name) {
        return "file:///android_asset/" + dir + "/" + name;
    }
}
