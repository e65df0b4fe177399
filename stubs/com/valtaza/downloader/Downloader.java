// Stand-in for the maker's downloader library (com.valtaza.downloader, not served): downloads a URL to a file,
// in public storage (Download/, through MediaStore from Android Q) or in the app's own download folder.
package com.valtaza.downloader;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Downloader {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    /** Called on the main thread. */
    public interface ICallback {
        void onStart(int progress);

        void onProgress(long curLen, long totalLen, int progress);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context mContext;
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        private Task(Context context) {
            mContext = context;
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            sMainHandler.post(() -> callback.onStart(0));
            sExecutor.execute(() -> download(callback));
        }

        private void download(ICallback callback) {
            HttpURLConnection conn;
            InputStream in;
            try {
                conn = (HttpURLConnection) new URL(mUrl).openConnection();
                in = conn.getInputStream();
            } catch (Exception e) {
                sMainHandler.post(() -> callback.onFail(FailCause.NETWORK));
                return;
            }
            Uri uri = null;
            try (InputStream input = in) {
                long total = conn.getContentLengthLong();
                OutputStream out;
                if (mSaveToPublic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Downloads.DISPLAY_NAME, mFileName);
                    values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                    uri = mContext.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    out = mContext.getContentResolver().openOutputStream(uri);
                } else {
                    File dir = mSaveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            : mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    dir.mkdirs();
                    File file = new File(dir, mFileName);
                    uri = Uri.fromFile(file);
                    out = new FileOutputStream(file);
                }
                try (OutputStream output = out) {
                    byte[] buf = new byte[8192];
                    long cur = 0;
                    int len;
                    while ((len = input.read(buf)) != -1) {
                        output.write(buf, 0, len);
                        cur += len;
                        long done = cur;
                        sMainHandler.post(() -> callback.onProgress(done, total, total > 0 ? (int) (done * 100 / total) : 0));
                    }
                }
            } catch (Exception e) {
                if (uri != null && "content".equals(uri.getScheme())) {
                    mContext.getContentResolver().delete(uri, null, null);
                }
                sMainHandler.post(() -> callback.onFail(FailCause.STORAGE));
                return;
            } finally {
                conn.disconnect();
            }
            Uri result = uri;
            sMainHandler.post(() -> callback.onComplete(result));
        }
    }
}
