package flc.ast.avatar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out a list and taps one of its rows the way a finger would; waits for background work.
 */
final class AvatarTestUtil {

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
