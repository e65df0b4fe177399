/*
 * Shows one zero-padded two-digit value on two stacked cards and turns the front card over to
 * reveal the next value. The back card holds the new text while the front rotates away on the X
 * axis. When the animation ends, the front takes the new text and is put back flat. mValue is the
 * only state and is shared by flip and smoothFlip.
 */
package flc.ast.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * One two-digit card of the flip clock. flip shows a value at once; smoothFlip turns the card over
 * to the next value. A card tagged "HOUR", "MINUTE" or "SECOND" lands on that field of the current
 * time, so a late tick does not leave it behind.
 */
public class FlipLayout extends FrameLayout {
    private final TextView mBackText;
    private final TextView mFrontText;
    private int mValue;

    public FlipLayout(Context context) {
        this(context, null);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The back is added first so that the front draws on top of it.
        mBackText = newCard(context);
        mFrontText = newCard(context);
        addView(mBackText);
        addView(mFrontText);
    }

    private TextView newCard(Context context) {
        TextView text = new TextView(context);
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.parseColor("#333333"));
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
        return text;
    }

    public void flip(int value, int max, String tag) {
        // Wraps the value into 0..max-1, so for example 75 with max 60 shows 15.
        mValue = value % max;
        mFrontText.setText(format(mValue));
        mBackText.setText(format(mValue));
    }

    public void smoothFlip(int times, int max, String tag, boolean isMinus) {
        // The double modulo keeps counting down positive: mValue 0, times 1, max 60, minus gives
        // (-1 % 60 + 60) % 60 = 59.
        int next = ((isMinus ? mValue - times : mValue + times) % max + max) % max;
        int now = timeOf(tag);
        // A tagged card takes the clock's current field instead, so a tick that arrives late still
        // shows the right time.
        mValue = now >= 0 ? now : next;
        final String text = format(mValue);
        mBackText.setText(text);
        // The front turns edge-on (0 to -90 degrees) over 300 ms, uncovering the back, which
        // already shows the new value.
        ObjectAnimator turn = ObjectAnimator.ofFloat(mFrontText, "rotationX", 0f, -90f);
        turn.setDuration(300);
        turn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFrontText.setText(text);
                // The front is restored flat with the new text, so the next flip starts from the
                // same position.
                mFrontText.setRotationX(0);
            }
        });
        turn.start();
    }

    private static int timeOf(String tag) {
        Calendar c = Calendar.getInstance();
        if ("HOUR".equals(tag)) return c.get(Calendar.HOUR_OF_DAY);
        if ("MINUTE".equals(tag)) return c.get(Calendar.MINUTE);
        if ("SECOND".equals(tag)) return c.get(Calendar.SECOND);
        return -1;
    }

    private static String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
