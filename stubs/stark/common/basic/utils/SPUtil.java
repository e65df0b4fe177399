// Stand-in for the stark.common framework's SPUtil (the maker's framework, not served).
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the app's own SharedPreferences file.
 */
public class SPUtil {

    private static final String SP_NAME = "stk_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
