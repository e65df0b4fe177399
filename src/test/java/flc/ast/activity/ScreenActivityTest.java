/*
 * Drives the clock screen under Robolectric and compares what it shows with the system clock. One
 * test lets the main looper run for a few seconds, then checks the hour, minute and second flip
 * cards and the date and weekday labels. It also checks that a sound resource was played through
 * the activity's private pool, and that tapping the background hides the back button. The other
 * test stops the activity, rewinds its private last-shown time by 59 minutes and flips the minute
 * card to match, then restarts it and expects the card to show the current minute.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cylxx.hxbz.xved.R;
import flc.ast.databinding.ActivityScreenBinding;
import flc.ast.utils.FlipLayout;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    /**
     * A card's digit is read from its child at index 1, cast to TextView.
     */
    private static String shown(FlipLayout card) {
        return ((TextView) card.getChildAt(1)).getText().toString();
    }

    @Test
    public void showsAndFlipsTheCurrentTime() throws Exception {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        ActivityScreenBinding b = activity.mDataBinding;
        // Runs the work queued on the main looper for 3.5 s of fake time, so anything the activity
        // posted with a delay up to that long has run before the cards are read.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        Calendar now = Calendar.getInstance();
        assertEquals(String.format(Locale.US, "%02d", now.get(Calendar.HOUR_OF_DAY)), shown(b.flipScreenHour));
        assertEquals(String.format(Locale.US, "%02d", now.get(Calendar.MINUTE)), shown(b.flipScreenMinute));
        assertEquals(String.format(Locale.US, "%02d", now.get(Calendar.SECOND)), shown(b.flipScreenSecond));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), b.tvScreenDate.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE").format(new Date()), b.tvScreenWeek.getText().toString());

        // The pool field is private, so reflection reads it; the SoundPool shadow records each
        // resource it was asked to play.
        Field pool = ScreenActivity.class.getDeclaredField("mSoundPoolVolume");
        pool.setAccessible(true);
        assertTrue(shadowOf((SoundPool) pool.get(activity)).wasResourcePlayed(R.raw.w));

        b.llScreenBgView.performClick();
        assertEquals(View.INVISIBLE, b.ivScreenBack.getVisibility());
    }

    @Test
    public void catchesUpOnReturnFromTheBackground() throws Exception {
        ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class).setup();
        // Pausing and stopping puts the activity in the background, so the restart and resume
        // below take the return path.
        screen.pause().stop();
        // last shown 59 minutes ago, so the minute shown is one past the minute now
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MINUTE, -59);
        Field old = ScreenActivity.class.getDeclaredField("oldNumber");
        old.setAccessible(true);
        old.set(screen.get(), last);
        // Card and stored time are made to agree before the restart; with now at 10:15, both hold
        // minute 16 of the previous hour.
        screen.get().mDataBinding.flipScreenMinute.flip(last.get(Calendar.MINUTE), 60, "MINUTE");
        screen.restart().resume();
        // Half a second of fake time lets work posted on resume run before the minute card is
        // read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(String.format(Locale.US, "%02d", Calendar.getInstance().get(Calendar.MINUTE)),
                shown(screen.get().mDataBinding.flipScreenMinute));
    }
}
