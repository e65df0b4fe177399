package flc.ast.avatar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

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

    /**
     * Binds row 1's holder to row 1 afresh and at once to row 0, as a fast scroll reuses it, and waits until
     * row 1's picture has arrived; returns the reused holder's image.
     */
    static ImageView reuseRow1ForRow0(RecyclerView rv, int imgId) throws InterruptedException {
        row(rv, 0);
        RecyclerView.ViewHolder reused = rv.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder other = rv.findViewHolderForAdapterPosition(2);
        Glide.get(rv.getContext()).clearMemory();
        rv.getAdapter().onBindViewHolder(reused, 1);
        rv.getAdapter().onBindViewHolder(reused, 0);
        // the same picture in another row: it arrives with, or after, the reused row's load
        rv.getAdapter().onBindViewHolder(other, 1);
        ImageView otherImg = other.itemView.findViewById(imgId);
        waitFor(() -> otherImg.getDrawable() != null);
        return reused.itemView.findViewById(imgId);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
