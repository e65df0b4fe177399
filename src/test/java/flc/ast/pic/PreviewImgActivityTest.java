/*
 * Drives PreviewImgActivity against the local image server inherited from PicTestSupport, with one
 * static path passed from step to step. The path set before launch loads eight related pictures,
 * and a click on one of them replaces the path. Share then downloads that picture and sends it as
 * a stream, edit hands the same path to PictureEditActivity, and change reloads the related list.
 * Each asynchronous step is awaited by polling with the inherited waitFor.
 */
package flc.ast.pic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.HomeKind3Adapter;
import cylxx.hxbz.xved.R;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.PreviewImgActivity;

@RunWith(RobolectricTestRunner.class)
public class PreviewImgActivityTest extends PicTestSupport {

    @Test
    public void relatedPictureDownloadedSharedAndEdited() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The activity reads this static field while it is set up, so it must be assigned before
        // buildActivity; being static, it also outlives the activity.
        PreviewImgActivity.imgPath = server.getUrl() + "/img/jC8ZbsOJFf5/1.png";
        PreviewImgActivity activity = Robolectric.buildActivity(PreviewImgActivity.class).setup().get();
        // The related pictures arrive asynchronously, so the test polls until the adapter holds
        // all eight rather than asserting straight after setup.
        waitFor(() -> activity.mDataBinding.rvPreviewImg.getAdapter().getItemCount() == 8);
        // Clicking position 2, the third item, makes that item the previewed picture by
        // overwriting the static path checked next.
        clickItem(activity.mDataBinding.rvPreviewImg, 2);
        assertTrue(PreviewImgActivity.imgPath.endsWith("/img/udwhHMIcbDX/3.png"));

        activity.mDataBinding.ivPreviewImgShare.performClick();
        // The download runs off the main thread, so the test waits until an activity start is
        // recorded before it checks the success toast and the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(activity.getString(R.string.download_suc), latestToast());
        // The started intent wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] head = new byte[4];
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertEquals(4, in.read(head));
        }
        // These are the first four bytes of the PNG file signature, which shows the shared Uri
        // opens the downloaded image bytes and not some empty or placeholder content.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);

        activity.mDataBinding.ivPreviewImgEdit.performClick();
        assertEquals(PictureEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Edit passes the picture through PictureEditActivity's static field, not through an
        // intent extra.
        assertEquals(PreviewImgActivity.imgPath, PictureEditActivity.imgPath);

        // The adapter is taken before the click so the poll keeps watching this adapter while
        // change swaps its items for a set whose first picture ends in 9.png.
        HomeKind3Adapter related = (HomeKind3Adapter) activity.mDataBinding.rvPreviewImg.getAdapter();
        activity.mDataBinding.ivPreviewImgChange.performClick();
        waitFor(() -> related.getItem(0).getRead_url().endsWith("/udwhHMIcbDX/9.png"));
    }
}
