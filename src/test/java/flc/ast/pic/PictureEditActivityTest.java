/*
 * Drives PictureEditActivity on an image served by the StubServer, set through the static
 * PictureEditActivity.imgPath before each build. One test picks a background, zoom and corner
 * radius, a head-frame style and a sticker. It then saves and checks that exactly one PNG lands in
 * the MediaStore under DCIM/cylxx.hxbz.xved. Others check the head position and tab icons, and a
 * custom head taken from SelPictureActivity's result. Drawables are identified by the resource id
 * Robolectric records when each one is created.
 */
package flc.ast.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cylxx.hxbz.xved.R;
import flc.ast.HomeActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.ActivityPictureEditBinding;

@RunWith(RobolectricTestRunner.class)
public class PictureEditActivityTest extends PicTestSupport {

    private PictureEditActivity open() {
        PictureEditActivity.imgPath = server.getUrl() + "/img/F2TBsysSmp2/1.png";
        return Robolectric.buildActivity(PictureEditActivity.class).setup().get();
    }

    private static int resId(View view) {
        // Robolectric records which resource a drawable was created from, so icons are compared by
        // id rather than by pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void backgroundZoomHeadStickerThenSaveInsertsPictureIntoGallery() throws Exception {
        PictureEditActivity activity = open();
        ActivityPictureEditBinding b = activity.mDataBinding;
        // Row 3 of the first background list sets drawable b4; the second list sets plain colours,
        // row 2 being #FFBEBE.
        clickItem(b.editBgColor.rvEditBgColor1, 3);
        assertEquals(R.drawable.b4, shadowOf(b.pictureEditContent.getBackground()).getCreatedFromResId());
        b.editBgColor.llEditBgColor2.performClick();
        clickItem(b.editBgColor.rvEditBgColor2, 2);
        assertEquals(Color.parseColor("#FFBEBE"), ((ColorDrawable) b.pictureEditContent.getBackground()).getColor());
        b.llPictureEditScale.performClick();
        // Zoom progress 50 is expected to become a 50 px left margin on the image, and fillet
        // progress 40 a border radius of 40.
        b.editScale.sbEditScaleZoom.setProgress(50);
        assertEquals(50, ((FrameLayout.LayoutParams) b.ivPictureEditImg.getLayoutParams()).leftMargin);
        b.editScale.llEditScaleFillet.performClick();
        b.editScale.sbEditScaleFillet.setProgress(40);
        assertEquals(40, b.ivPictureEditImg.getBorderRadius());
        b.llPictureEditSub.performClick();
        b.editSub.llEditSubStyle.performClick();
        // Style row 5 shows the head frame holding drawable cnz1.
        clickItem(b.editSub.rvEditSubStyle, 5);
        assertEquals(View.VISIBLE, b.rlPictureEditHead.getVisibility());
        assertEquals(R.drawable.cnz1, resId(b.ivPictureEditHead));
        b.llPictureEditTz.performClick();
        clickItem(b.editTz.rvEditTz, 1);
        assertEquals(1, b.stickerView.getBitmapCount());

        b.ivPictureEditSave.performClick();
        // Two seconds of fake time run the save's delayed steps; waitFor then polls until the
        // return to HomeActivity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.save_suc), latestToast());
        // Each test starts with an empty MediaStore, so one row means the save inserted exactly
        // one picture, named ending in _100.PNG and placed under DCIM/cylxx.hxbz.xved.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH},
                null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertTrue(cursor.getString(1).endsWith("_100.PNG"));
            assertEquals("DCIM/cylxx.hxbz.xved", cursor.getString(2));
            try (InputStream in = activity.getContentResolver().openInputStream(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(cursor.getString(0)).build())) {
                // Reading one byte shows the row has stored content, not just metadata.
                assertTrue(in.read() != -1);
            }
        }
    }

    @Test
    public void chosenSeatShowsChosenAndTabsResetTheirIcons() {
        ActivityPictureEditBinding b = open().mDataBinding;
        b.llPictureEditSub.performClick();
        // While its tab is active the sub icon is jb1; after switching to the sticker tab it is
        // jb2, and the scale icon shows sf2.
        assertEquals(R.drawable.jb1, resId(b.ivPictureEditSub));
        clickItem(b.editSub.rvEditSubSeat, 3);
        // Seat row 3 moves the head to bottom-right and marks that row with yy2, while row 0 keeps
        // z1.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) b.rlPictureEditHead.getLayoutParams()).gravity);
        assertEquals(R.drawable.yy2, resId(itemView(b.editSub.rvEditSubSeat, 3).findViewById(R.id.ivSeatItemImg)));
        assertEquals(R.drawable.z1, resId(itemView(b.editSub.rvEditSubSeat, 0).findViewById(R.id.ivSeatItemImg)));
        b.llPictureEditTz.performClick();
        assertEquals(R.drawable.jb2, resId(b.ivPictureEditSub));
        assertEquals(R.drawable.sf2, resId(b.ivPictureEditScale));
    }

    @Test
    public void customHeadIsChosenInSelPictureActivity() throws Exception {
        addAlbumPictures("c.jpg");
        PictureEditActivity editor = open();
        ActivityPictureEditBinding b = editor.mDataBinding;
        // Row 0 of the custom list is the add entry; it starts SelPictureActivity for a result
        // with request code 1001.
        clickItem(b.editSub.rvEditSubCustom, 0);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelPictureActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1001, request.requestCode);

        // The picker is built from the recorded intent and must list the one picture inserted
        // above.
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class, request.intent).setup().get();
        waitFor(() -> picker.mDataBinding.rvSelPicture.getAdapter().getItemCount() == 1);
        clickItem(picker.mDataBinding.rvSelPicture, 0);
        picker.mDataBinding.ivSelPictureConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the chosen path under the extra IMG_PATH.
        assertTrue(result.getStringExtra("IMG_PATH").endsWith(".jpg"));

        // Delivering the result adds a second row to the custom list and shows the head frame.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(2, b.editSub.rvEditSubCustom.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.rlPictureEditHead.getVisibility());

        ImageView added = itemView(b.editSub.rvEditSubCustom, 1).findViewById(R.id.ivCustomItemImg);
        // The row's picture appears only after its load completes, so the test waits for it.
        waitFor(() -> added.getDrawable() != null);
        // a fast scroll reuses the row's holder for the add entry
        b.editSub.rvEditSubCustom.getAdapter().onBindViewHolder(b.editSub.rvEditSubCustom.findViewHolderForAdapterPosition(1), 0);
        // Rebinding row 1's holder with position 0, the add entry, must clear the picture loaded
        // for row 1.
        assertNull(added.getDrawable());
    }
}
