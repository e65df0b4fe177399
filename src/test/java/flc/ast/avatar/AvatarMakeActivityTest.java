/*
 * Exercises the avatar maker's make and template screens inside this app. page selects a tab, lets
 * the pager attach its fragment, finds it by the tag FragmentPagerAdapter gives it and returns its
 * list; avatar reads the part and colour state from the avatar view. The tests cover the empty
 * template screen, pages rebuilt after recreation, the none tile under row reuse, and a full
 * editing round: parts, colours, undo and redo, importing and deleting a background, saving and
 * sharing. The editor is opened through AvatarMakeActivity.start and built from the intent it
 * starts, so it gets the extras a real caller sends.
 */
package flc.ast.avatar;

import static flc.ast.avatar.AvatarTestUtil.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;
import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamPartListBinding;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cylxx.hxbz.xved.R;
import stark.common.basic.base.BaseNoModelFragment;

@RunWith(RobolectricTestRunner.class)
public class AvatarMakeActivityTest {

    /**
     * Set by each test before page or avatar is called; both read from it.
     */
    private AvatarMakeActivity activity;

    private RecyclerView page(int tab) {
        activity.mDataBinding.tabLayout.getTabAt(tab).select();
        // 50 ms of fake time lets the pager attach the selected page's fragment before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        BaseNoModelFragment<?> f = (BaseNoModelFragment<?>) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
        return ((FragmentCamPartListBinding) f.mDataBinding).recyclerView;
    }

    private AvatarTemplatePart avatar() {
        return activity.mDataBinding.avatarView.getTemplatePart();
    }

    @Test
    public void templateScreenShowsItsEmptyState() {
        AvatarTemplateActivity templates = Robolectric.buildActivity(AvatarTemplateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AvatarTemplateActivity.class)).setup().get();
        assertEquals(0, templates.mDataBinding.viewPager.getAdapter().getCount());
        assertEquals(0, templates.mDataBinding.tabLayout.getTabCount());
    }

    @Test
    public void pagesKeepTheirTypesWhenRecreated() {
        Application app = RuntimeEnvironment.getApplication();
        AvatarMakeActivity.start(app, null);
        ActivityController<AvatarMakeActivity> controller = Robolectric.buildActivity(AvatarMakeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        activity = controller.get();
        // Visiting page 2 before recreate makes the pager restore that fragment from saved state;
        // row 1 must then still set the skin colour, so the restored page has kept its type.
        page(2);
        activity = controller.recreate().get();
        row(page(2), 1).performClick();
        // Row 1 maps to colour 0 of the SKIN list.
        assertEquals(AvatarConst.getColorsByType(AvatarColorType.SKIN).get(0), avatar().colors.get(AvatarColorType.SKIN));
    }

    @Test
    public void noneTileKeepsItsIconWhenAReusedRowsLoadEndsLate() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AvatarMakeActivity.start(app, null);
        activity = Robolectric.buildActivity(AvatarMakeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Row 0 is the none tile, and its icon must survive a late image load meant for row 1.
        ImageView img = AvatarTestUtil.reuseRow1ForRow0(page(0), R.id.ivImg);
        assertEquals(R.drawable.ic_cam_none, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Bitmap shadow hands view2Bitmap a recycled copy
    public void editorPartsColoursUndoAndImportedBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AvatarMakeActivity.start(app, null);
        activity = Robolectric.buildActivity(AvatarMakeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A new avatar starts with the cam_body1 body and nothing to undo.
        assertTrue(avatar().parts.get(AvatarPartType.body).getImgUri().endsWith("cam_body1.png"));
        assertEquals(View.GONE, activity.mDataBinding.ivUndo.getVisibility());

        // background tab: none, the two bundled backgrounds, the add tile
        row(page(0), 2).performClick();
        assertTrue(avatar().parts.get(AvatarPartType.background).getImgUri().endsWith("cam_bg2.png"));
        row(page(2), 1).performClick();
        assertEquals(AvatarConst.getColorsByType(AvatarColorType.SKIN).get(0), avatar().colors.get(AvatarColorType.SKIN));
        // One undo removes only the last step, leaving the skin colour unset, and makes redo
        // available.
        activity.mDataBinding.ivUndo.performClick();
        assertNull(avatar().colors.get(AvatarColorType.SKIN));
        assertEquals(View.VISIBLE, activity.mDataBinding.ivRedo.getVisibility());

        // An 8×8 PNG in the cache directory is what the picker result returns.
        File png = new File(app.getCacheDir(), "mine.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView backgrounds = page(0);
        // Row 3 is the add tile, which starts ACTION_OPEN_DOCUMENT for a result.
        row(backgrounds, 3).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The returned URI is imported: the list grows from 4 to 5, the new background takes row 3
        // ahead of the add tile, and the import manager holds one entry.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(5, backgrounds.getAdapter().getItemCount());
        assertEquals(1, AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(AvatarPartType.background).size());
        row(backgrounds, 3).performClick();
        assertEquals(Uri.fromFile(png).toString(), avatar().parts.get(AvatarPartType.background).getImgUri());

        // A long press on the imported row asks for confirmation; the positive button removes it
        // from the list and from the import manager.
        row(backgrounds, 3).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, backgrounds.getAdapter().getItemCount());
        assertEquals(0, AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(AvatarPartType.background).size());

        // Saving needs write permission; the wait ends when the progress dialog closes, after one
        // MediaStore insert.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.mDataBinding.ivSave.performClick();
        AvatarTestUtil.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
        // Drains every start recorded so far, so the peek below sees only what the share starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the document picker opened above
        }
        activity.mDataBinding.ivShare.performClick();
        AvatarTestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The share starts an intent that wraps the ACTION_SEND in EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }
}
