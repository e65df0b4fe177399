/*
 * Robolectric tests of the sound-level meter. setUp grants the microphone, launches the activity,
 * presses start, then reaches the private mRecorder by reflection and swaps its MediaRecorder for
 * one whose getMaxAmplitude returns the test's amplitude field. tick sets that level, advances the
 * main looper by one second and returns the displayed value and mode label, so each call acts as
 * one sample. The tests cover readings and their min, max and average, the mode boundaries,
 * stopping, surviving a restart and releasing on destroy.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cylxx.hxbz.xved.R;
import flc.ast.utils.AudioRecorder;

@RunWith(RobolectricTestRunner.class)
public class DecibelActivityTest {
    private ActivityController<DecibelActivity> controller;
    private DecibelActivity activity;
    private AudioRecorder recorder;
    private int amplitude;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(DecibelActivity.class).setup();
        activity = controller.get();
        // Measuring is started before the recorder is read through reflection and its
        // MediaRecorder replaced.
        activity.mDataBinding.tvDecibelStart.performClick();
        Field f = DecibelActivity.class.getDeclaredField("mRecorder");
        f.setAccessible(true);
        recorder = (AudioRecorder) f.get(activity);
        // The recorder's own MediaRecorder is released before it is overwritten, so it is not left
        // holding the microphone.
        recorder.mediaRecorder.release();
        // the microphone level the recorder reports
        recorder.mediaRecorder = new MediaRecorder() {
            @Override
            public int getMaxAmplitude() {
                return amplitude;
            }
        };
    }

    private String tick(int amp) {
        amplitude = amp;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity.mDataBinding.tvDecibelValue.getText() + " " + activity.mDataBinding.tvDecibelMode.getText();
    }

    @Test
    public void measuresAndStops() {
        assertEquals(View.VISIBLE, activity.mDataBinding.tvDecibelStop.getVisibility());
        // The expected readings fit 20·log10(amplitude): 1000 gives 60 and 10000 gives 80, so the
        // average of the two samples is 70.
        assertEquals("60 正常", tick(1000));
        assertEquals("80 吵闹", tick(10000));
        assertEquals("60", activity.mDataBinding.tvDecibelMin.getText().toString());
        assertEquals("80", activity.mDataBinding.tvDecibelMax.getText().toString());
        assertEquals("70", activity.mDataBinding.tvDecibelAverage.getText().toString());

        // Stopping shows start again and resets the display: the value reads 0 and the maximum
        // reads the two-digit 00.
        activity.mDataBinding.tvDecibelStop.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.mDataBinding.tvDecibelStart.getVisibility());
        assertEquals("0", activity.mDataBinding.tvDecibelValue.getText().toString());
        assertEquals("00", activity.mDataBinding.tvDecibelMax.getText().toString());
    }

    @Test
    public void levelBoundaries() {
        // Each amplitude lands on a mode edge: 32 gives 30, still mode 1; 36 gives 31, mode 2;
        // 1123 gives 61, mode 3; 35482 gives 91, mode 4.
        assertEquals("30 " + activity.getString(R.string.decibel_mode1), tick(32));
        assertEquals("31 " + activity.getString(R.string.decibel_mode2), tick(36));
        assertEquals("61 " + activity.getString(R.string.decibel_mode3), tick(1123));
        assertEquals("91 " + activity.getString(R.string.decibel_mode4), tick(35482));
        // a silent tick adds no sample
        tick(0);
        // The minimum stays 30 after the zero tick, so a zero amplitude is never counted as a low
        // reading.
        assertEquals("30", activity.mDataBinding.tvDecibelMin.getText().toString());
    }

    @Test
    public void runsOnAfterReturnAndReleasesTheMicrophoneWhenGone() {
        // A full pause, stop, restart and resume cycle leaves measuring running, so the next tick
        // still reads 60 at amplitude 1000.
        controller.pause().stop().restart().resume();
        assertEquals("60 正常", tick(1000));
        // Destroying the activity leaves the shared recorder's mediaRecorder null, which the test
        // takes as the microphone being released.
        controller.pause().stop().destroy();
        assertNull(recorder.mediaRecorder);
    }
}
