// Stand-in for the stark.common framework's FastClickUtil (the maker's framework, not served).
package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Tells a click that comes within {@link #MIN_INTERVAL} ms of the last accepted one.
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -1;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime >= 0 && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
