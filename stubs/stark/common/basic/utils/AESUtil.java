// Stand-in for the stark.common framework's AESUtil (the maker's framework, not served). The key of the maker's
// AES lives in that framework and is not here, and this project decodes none of the data the code hides: both
// calls give null, as the framework does when a text cannot be turned over.
package stark.common.basic.utils;

public class AESUtil {

    public static String encrypt(String text) {
        return null;
    }

    public static String decrypt(String text) {
        return null;
    }
}
