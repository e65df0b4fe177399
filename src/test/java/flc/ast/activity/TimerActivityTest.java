/*
 * Checks the countdown timer as a user reaches it from the time-selection screen. A helper sets
 * the hour, minute and second wheels, taps start, captures the intent that screen starts and
 * builds the timer activity from it, so the chosen time travels the real way. The tests then
 * advance the main looper's fake clock to check ticking, stopping, resetting to the chosen time
 * and what happens at zero.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cylxx.hxbz.xved.R;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {

    /**
     * Wheel indices are the values themselves, so (1, 2, 30) must appear as 01:02:30; the helper
     * fails early if the started intent does not target TimerActivity.
     */
    private TimerActivity startFromWheels(int hour, int minute, int second) {
        SelTimeActivity sel = Robolectric.buildActivity(SelTimeActivity.class).setup().get();
        sel.mDataBinding.wheelSelTimeHour.setCurrentItem(hour);
        sel.mDataBinding.wheelSelTimeMinute.setCurrentItem(minute);
        sel.mDataBinding.wheelSelTimeSecond.setCurrentItem(second);
        sel.mDataBinding.ivSelTimeStart.performClick();
        Intent next = shadowOf(sel).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TimerActivity.class, next).setup().get();
    }

    private String shown(TimerActivity timer) {
        return timer.mDataBinding.tvTimerHour.getText() + ":" + timer.mDataBinding.tvTimerMinute.getText() + ":"
                + timer.mDataBinding.tvTimerSecond.getText();
    }

    @Test
    public void countsDownFromTheWheelsAndResets() {
        TimerActivity timer = startFromWheels(1, 2, 30);
        assertEquals("01:02:30", shown(timer));
        timer.mDataBinding.ivTimerStart.performClick();
        // The assertion below fixes the tick schedule: three decrements within 2.5 s of fake time,
        // from 30 to 27.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("01:02:27", shown(timer));
        timer.mDataBinding.ivTimerStop.performClick();
        // Five more seconds pass while stopped; the unchanged display shows no ticks remain
        // pending after the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:02:27", shown(timer));
        // Reset brings back the time chosen on the wheels, not the paused value, and shows the
        // start button again.
        timer.mDataBinding.ivTimerReSet.performClick();
        assertEquals("01:02:30", shown(timer));
        assertEquals(View.VISIBLE, timer.mDataBinding.ivTimerStart.getVisibility());
    }

    @Test
    public void reachingZeroStopsRestoresAndToasts() {
        TimerActivity timer = startFromWheels(0, 0, 3);
        timer.mDataBinding.ivTimerStart.performClick();
        // Ten seconds is well past the 3 s count, so the end handling has run: the display is back
        // at the starting 00:00:03, the stop button is gone and the end toast is the latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:00:03", shown(timer));
        assertEquals(View.GONE, timer.mDataBinding.ivTimerStop.getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(timer.getString(R.string.countdown_end), toast.getText().toString());
    }
}
