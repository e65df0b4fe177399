/*
 * Robolectric test that, with camera permission granted, checks that the plus and minus buttons
 * and the seek bar change the camera view's zoom and stay in step with each other.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    @Test
    public void buttonsAndBarZoomTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MagnifierActivity activity = Robolectric.buildActivity(MagnifierActivity.class).setup().get();
        activity.mDataBinding.ivMagnifierAdd.performClick();
        activity.mDataBinding.ivMagnifierAdd.performClick();
        activity.mDataBinding.ivMagnifierAdd.performClick();
        activity.mDataBinding.ivMagnifierReduce.performClick();
        // Three increases and one decrease leave progress at 2 and zoom at 0.02, so each button
        // moves progress by one and zoom tracks progress divided by 100; setting progress to 50
        // accordingly gives 0.5.
        assertEquals(0.02f, activity.mDataBinding.cameraView.getZoom(), 1e-6);
        assertEquals(2, activity.mDataBinding.sbMagnifier.getProgress());
        activity.mDataBinding.sbMagnifier.setProgress(50);
        assertEquals(0.5f, activity.mDataBinding.cameraView.getZoom(), 1e-6);
    }
}
