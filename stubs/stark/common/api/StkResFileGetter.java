// Stand-in for the stark.common framework's StkResFileGetter (the maker's framework, not served).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import stark.common.basic.callback.FileResultCallback;

/**
 * Hands results of the resource API to their callbacks on the main thread.
 */
public class StkResFileGetter {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void notifyResult(FileResultCallback callback, boolean success, String msg, Object obj) {
        if (callback == null) return;
        sMainHandler.post(() -> callback.onResult(success, msg, obj));
    }
}
