/*
 * Shared base for the picture-screen tests. It starts one StubServer per test class on a free port
 * and publishes it through the stub.server.url system property. It adds helpers that poll, tap
 * RecyclerView rows and fill the MediaStore. waitFor() alternates fake looper time with real
 * sleeps, so work done on background threads and posted back can complete. itemView() lays a list
 * out at a fixed size before looking up a row, and clickItem() taps that row and then idles.
 */
package flc.ast.pic;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The resource API's stand-in server on 127.0.0.1 for the picture screens' tests, and waiting for results. */
public abstract class PicTestSupport {

    /**
     * Static so the class-level start and stop methods can reach it; subclasses read its URL to
     * build image paths.
     */
    static StubServer server;

    @Before
    public void initUtils() {
        // as utilcode's provider does when the app starts
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS pick a free port for each test class.
        server = new StubServer(0).start();
        System.setProperty("stub.server.url", server.getUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms fake looper time and 10 ms real sleep: about 5 seconds of wall
        // clock before giving up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Failing as an AssertionError makes a timeout show up as a test failure.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The latest toast's text (utilcode's ToastUtils shows its text in the toast's own view). */
    static String latestToast() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // No toast gives null; a toast without a custom view falls back to the text Robolectric
        // recorded for it.
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View itemView(RecyclerView recyclerView, int position) {
        // A list that was never laid out has no bound rows; the raw ints act as UNSPECIFIED
        // measure specs of size 1080 and 1920, and layout then binds the rows so the holder can be
        // found.
        recyclerView.measure(1080, 1920);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickItem(RecyclerView recyclerView, int position) {
        itemView(recyclerView, position).performClick();
        // Idling lets work the click posted to the main looper run before the caller asserts.
        idle();
    }

    /** Pictures added to the device's gallery (Robolectric's MediaStore), with the permission to read it. */
    static void addAlbumPictures(String... names) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : names) {
            ContentValues values = new ContentValues();
            // Each entry gets its display name and the DCIM relative path, and a 4x4 PNG written
            // into it gives it real content.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // READ_MEDIA_IMAGES is granted after the inserts, so screens built afterwards can query
        // the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }
}
