/*
 * Exercises the DIY tab of HomeActivity against the server from PicTestSupport. Hot heads load in
 * pages, and a MediaStore picture chosen from the album is handed to PictureEditActivity.
 * openTab() switches to the second tab and returns the fragment's binding. waitFor() from the base
 * class polls the adapters until background loads land on the main thread. The chosen path is
 * checked on the static PictureEditActivity.imgPath.
 */
package flc.ast.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cylxx.hxbz.xved.R;
import flc.ast.HomeActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.bean.MyDiyHeadBean;
import flc.ast.databinding.FragmentDiyBinding;
import flc.ast.fragment.DiyFragment;

@RunWith(RobolectricTestRunner.class)
public class DiyFragmentTest extends PicTestSupport {

    private FragmentDiyBinding openTab(HomeActivity activity) {
        // Tapping the second tab comes first; the fragment is then found by its tag "DiyFragment".
        activity.mDataBinding.tvHomeTab2.performClick();
        DiyFragment fragment = (DiyFragment) activity.getSupportFragmentManager().findFragmentByTag("DiyFragment");
        return fragment.mDataBinding;
    }

    @Test
    public void hotHeadsListServerPicturesAndLoadMoreAddsNextPage() throws Exception {
        FragmentDiyBinding binding = openTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.hotHeadRecycler.getAdapter();
        // The first page holds 15 pictures and load more adds 5, making 20; index 15 is the first
        // of the new page, numbered 16 on the server.
        waitFor(() -> adapter.getData().size() == 15);
        assertTrue(((MyDiyHeadBean) adapter.getItem(0)).getImgPath().endsWith("/img/F2TBsysSmp2/1.png"));
        binding.refreshLayout.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 20);
        assertTrue(((MyDiyHeadBean) adapter.getItem(15)).getImgPath().endsWith("/img/F2TBsysSmp2/16.png"));
    }

    @Test
    public void albumPictureSelectedAndNextOpensEditorWithIt() throws Exception {
        addAlbumPictures("a.jpg", "b.jpg");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentDiyBinding binding = openTab(activity);
        // With no head selected, Next only shows the please_sel_head toast and starts no activity.
        binding.ivDiyNext.performClick();
        assertEquals(activity.getString(R.string.please_sel_head), latestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        binding.ivDiyMyAlbum.performClick();
        // addAlbumPictures inserted two pictures, so the album list must reach 2 rows, and the
        // loading view is hidden by then.
        waitFor(() -> binding.myAlbumRecycler.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        String path = ((MyDiyHeadBean) ((BaseQuickAdapter<?, ?>) binding.myAlbumRecycler.getAdapter()).getItem(1)).getImgPath();
        // Album paths are expected under DCIM/, the relative path the pictures were inserted with.
        assertTrue(path.contains("DCIM/"));
        // Selecting a row shows the preview, and only then does Next open the editor with that
        // row's path.
        clickItem(binding.myAlbumRecycler, 1);
        assertEquals(View.VISIBLE, binding.selectedPreview.getVisibility());
        binding.ivDiyNext.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, PictureEditActivity.imgPath);
    }
}
