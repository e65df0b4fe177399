// Stand-in for the stark.common framework's FileUtil (the maker's framework, not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Paths for new files under the app's external files directory; the folder is created, the file is not.
 */
public class FileUtil {

    /** A new file in folder {@code dirName}, named by the current time with {@code suffix} (e.g. ".png"). */
    public static String generateFilePath(String dirName, String suffix) {
        return generateFilePathByName(dirName, System.currentTimeMillis() + suffix);
    }

    /** The file {@code fileName} in folder {@code dirName}. */
    public static String generateFilePathByName(String dirName, String fileName) {
        File dir = new File(Utils.getApp().getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
