// Stand-in for the stark.common framework's MarqueeTextView (the maker's framework, not served): one line of text scrolling right to left.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that enters at the right edge and leaves at the left, one pass taking the set
 * duration, over and over until paused or stopped.
 */
public class MarqueeTextView extends AppCompatTextView {

    private Scroller mScroller;
    private int mRndDuration = 10000;
    private int mPausedX;
    private boolean mPaused = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(null);
        setHorizontallyScrolling(true);
    }

    /** Milliseconds a whole pass takes; used from the next start or pass. */
    public void setRndDuration(int duration) {
        mRndDuration = duration;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Starts a pass from the right edge. */
    public void startScroll() {
        mPausedX = -getWidth();
        mPaused = true;
        resumeScroll();
    }

    /** Goes on from where the text was paused. */
    public void resumeScroll() {
        if (!mPaused) {
            return;
        }
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(mScroller);
        int length = passLength();
        int distance = length - (getWidth() + mPausedX);
        mScroller.startScroll(mPausedX, 0, distance, 0, (int) ((long) mRndDuration * distance / Math.max(1, length)));
        mPaused = false;
        invalidate();
    }

    /** Holds the text where it is. */
    public void pauseScroll() {
        if (mScroller == null || mPaused) {
            return;
        }
        mPaused = true;
        mPausedX = mScroller.getCurrX();
        mScroller.abortAnimation();
    }

    /** Ends scrolling and puts the text back at its start. */
    public void stopScroll() {
        if (mScroller == null) {
            return;
        }
        mPaused = true;
        mScroller.startScroll(0, 0, 0, 0, 0);
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    private int passLength() {
        CharSequence text = getText();
        return getWidth() + (int) getPaint().measureText(text == null ? "" : text.toString());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller != null && mScroller.isFinished() && !mPaused && passLength() > getWidth()) {
            startScroll();
        }
    }
}
