/*
 * Checks the three actions of WallDetailsActivity for one static image URL. Apply must show the
 * success toast and leave a system wallpaper bitmap in Robolectric's WallpaperManager. Share must
 * send the URL as text. Preview must copy the URL into WallPreviewActivity's static field, and
 * that activity's lock button must swap between two drawables on each click.
 */
package flc.ast.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cylxx.hxbz.xved.R;
import flc.ast.activity.WallDetailsActivity;
import flc.ast.activity.WallPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class WallDetailsActivityTest extends PicTestSupport {

    @Test
    public void applySetsWallpaperAndPreviewTogglesLock() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SET_WALLPAPER);
        // Assigned before the activity is built, because setup reads this static URL.
        WallDetailsActivity.imgUri = server.getUrl() + "/img/wall/1.png";
        WallDetailsActivity activity = Robolectric.buildActivity(WallDetailsActivity.class).setup().get();
        activity.mDataBinding.tvWallDetailsApply.performClick();
        // Advances the main looper's clock by 500 ms so that tasks the apply step posts with a
        // delay run before the toast is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> activity.getString(R.string.set_wall_suc).equals(latestToast()));
        // FLAG_SYSTEM selects the home-screen wallpaper, and a non-null bitmap shows the image was
        // actually handed to WallpaperManager.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        activity.mDataBinding.ivWallDetailsShare.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Unlike the picture preview, this share carries the URL itself as EXTRA_TEXT, not a
        // content stream.
        assertEquals(WallDetailsActivity.imgUri, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.mDataBinding.tvWallDetailsPreview.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallDetailsActivity.imgUri, WallPreviewActivity.imgUri);
        // The preview activity is built from the recorded intent, so it starts the way the app
        // launched it.
        WallPreviewActivity previewActivity = Robolectric.buildActivity(WallPreviewActivity.class, preview).setup().get();
        previewActivity.mDataBinding.ivWallPreviewLock.performClick();
        // The first click shows aazpm, and the second click restores aasuop, so each click toggles
        // between the two drawables.
        assertEquals(R.drawable.aazpm, shadowOf(previewActivity.mDataBinding.ivWallPreviewLock.getDrawable()).getCreatedFromResId());
        previewActivity.mDataBinding.ivWallPreviewLock.performClick();
        assertEquals(R.drawable.aasuop, shadowOf(previewActivity.mDataBinding.ivWallPreviewLock.getDrawable()).getCreatedFromResId());
    }
}
