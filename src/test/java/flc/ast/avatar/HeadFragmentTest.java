/*
 * Checks the avatar tab of the home screen. Setup clears the widget adder singleton, launches
 * HomeActivity, taps tvHomeTab3 and finds HeadFragment by its tag. page selects a tab of the
 * fragment's pager and returns the binding of the fragment attached for it, and avatar reads the
 * state from the fragment's avatar view. The tests cover hair part and colour with undo, redo and
 * their button icons, pages after recreation, the none tile under row reuse, saving and sharing
 * through MediaStore, and a custom colour from the picker dialog.
 */
package flc.ast.avatar;

import static flc.ast.avatar.AvatarTestUtil.row;
import static flc.ast.avatar.AvatarTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.valtaza.appwidget.lib.AppWidgetAdder;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cylxx.hxbz.xved.R;
import flc.ast.HomeActivity;
import flc.ast.databinding.FragmentColorListBinding;
import flc.ast.fragment.HeadFragment;

@RunWith(RobolectricTestRunner.class)
public class HeadFragmentTest {

    /**
     * Tab indices of the hair part list and the hair colour list; page depends on them matching
     * the pager's order.
     */
    private static final int HAIR_TAB = 9;
    private static final int HAIR_COLOR_TAB = 10;
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private HeadFragment head;

    @Before
    public void openAvatarTab() {
        // a new process's widget adder: the one kept from an earlier test holds that test's receiver
        ReflectionHelpers.setStaticField(AppWidgetAdder.class, "sInstance", null);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        activity.mDataBinding.tvHomeTab3.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        head = (HeadFragment) activity.getSupportFragmentManager().findFragmentByTag("HeadFragment");
    }

    private FragmentColorListBinding page(int tab) {
        head.mDataBinding.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Part pages and colour pages are both cast to FragmentColorListBinding, so both kinds
        // must use that binding.
        return (FragmentColorListBinding) ((stark.common.basic.base.BaseNoModelFragment<?>) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab)).mDataBinding;
    }

    private AvatarTemplatePart avatar() {
        return head.mDataBinding.avatarView.getTemplatePart();
    }

    @Test
    public void partAndColourChangeAvatarAndUndoRedoStepThrough() {
        String hair1 = avatar().parts.get(AvatarPartType.hair).getImgUri();
        // Row 2 picks cam_hair2 from the hair folder.
        row(page(HAIR_TAB).recyclerView, 2).performClick();
        assertTrue(avatar().parts.get(AvatarPartType.hair).getImgUri().endsWith("/hair/cam_hair2.png"));
        int color = AvatarConst.getColorsByType(AvatarColorType.HAIR).get(0);
        // Row 1 of the colour page gives colour 0 of the HAIR list.
        row(page(HAIR_COLOR_TAB).recyclerView, 1).performClick();
        assertEquals(color, (int) avatar().colors.get(AvatarColorType.HAIR));
        // The undo and redo buttons show their state through drawable resources; the checks below
        // pin which one each state uses.
        assertEquals(R.drawable.jin2, shadowOf(head.mDataBinding.redoButton.getDrawable()).getCreatedFromResId());

        // Two undos walk back the colour, then the part, and with nothing left to undo the button
        // shows tui2.
        head.mDataBinding.undoButton.performClick();
        assertNull(avatar().colors.get(AvatarColorType.HAIR));
        head.mDataBinding.undoButton.performClick();
        assertEquals(hair1, avatar().parts.get(AvatarPartType.hair).getImgUri());
        assertEquals(R.drawable.tui2, shadowOf(head.mDataBinding.undoButton.getDrawable()).getCreatedFromResId());
        head.mDataBinding.redoButton.performClick();
        assertTrue(avatar().parts.get(AvatarPartType.hair).getImgUri().endsWith("cam_hair2.png"));
        assertEquals(R.drawable.jin1, shadowOf(head.mDataBinding.redoButton.getDrawable()).getCreatedFromResId());

        // Row 0 clears the hair part; as a new step after a redo, it brings back the jin2 redo
        // icon.
        row(page(HAIR_TAB).recyclerView, 0).performClick();
        assertNull(avatar().parts.get(AvatarPartType.hair).getImgUri());
        assertEquals(R.drawable.jin2, shadowOf(head.mDataBinding.redoButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void partAndColourPagesKeepTheirTypesWhenRecreated() {
        // Opening the colour page before recreate makes the pager restore its fragments, whose
        // types are then checked through new taps.
        page(HAIR_COLOR_TAB);
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        head = (HeadFragment) activity.getSupportFragmentManager().findFragmentByTag("HeadFragment");
        row(page(HAIR_TAB).recyclerView, 2).performClick();
        assertTrue(avatar().parts.get(AvatarPartType.hair).getImgUri().endsWith("/hair/cam_hair2.png"));
        row(page(HAIR_COLOR_TAB).recyclerView, 1).performClick();
        assertEquals(AvatarConst.getColorsByType(AvatarColorType.HAIR).get(0), avatar().colors.get(AvatarColorType.HAIR));
    }

    @Test
    public void noneTileKeepsItsIconWhenAReusedRowsLoadEndsLate() throws InterruptedException {
        // The none tile must keep R.drawable.wu2 after the late load.
        ImageView img = AvatarTestUtil.reuseRow1ForRow0(page(HAIR_TAB).recyclerView, R.id.ivCarPartItemImg);
        assertEquals(R.drawable.wu2, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveWritesGalleryAndShareOpensChooser() throws InterruptedException {
        // Grants every storage and media permission the save might request, so no request
        // interrupts it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        head.mDataBinding.saveButton.performClick();
        // Saving may finish off the main thread, so the wait is for its toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        android.view.View toast = ShadowToast.getLatestToast().getView();
        assertEquals(activity.getString(R.string.save_sys_gallery_tip), ((android.widget.TextView) toast.findViewById(android.R.id.message)).getText().toString());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        // Sharing inserts a second image into MediaStore and sends it through a chooser that wraps
        // an ACTION_SEND with a stream extra.
        head.mDataBinding.shareButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shadowOf(activity.getContentResolver()).getInsertStatements().get(1).getUri().getPath(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void pickedColourReachesAvatar() {
        FragmentColorListBinding colors = page(HAIR_COLOR_TAB);
        // The last row of the colour list opens the picker dialog.
        row(colors.recyclerView, colors.recyclerView.getAdapter().getItemCount() - 1).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((EditText) picker.findViewById(R.id.etColor)).setText("#ff0000");
        // 150 ms of fake time lets work posted by the text change run before confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        picker.findViewById(R.id.viewConfirm).performClick();
        assertFalse(picker.isShowing());
        assertEquals(Color.RED, (int) avatar().colors.get(AvatarColorType.HAIR));
    }
}
