/*
 * Checks the HomeMoreActivity list, whose category comes from the static HomeMoreActivity.kind set
 * before the activity is built. Pages of eight resources come from the server. Load more appends
 * the next eight, and refresh replaces the list with page one again. Tapping an item passes its
 * URL to PreviewImgActivity through the static PreviewImgActivity.imgPath.
 */
package flc.ast.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cylxx.hxbz.xved.R;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.PreviewImgActivity;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest extends PicTestSupport {

    @Test
    public void kindListPagesAndOpensPreview() throws Exception {
        // kind 1 is expected to title the screen with home_more_title2.
        HomeMoreActivity.kind = 1;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        assertEquals(activity.getString(R.string.home_more_title2), activity.mDataBinding.tvHomeMoreTitle.getText().toString());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.mDataBinding.rvHomeMore.getAdapter();
        waitFor(() -> adapter.getData().size() == 8);
        activity.mDataBinding.refreshLayout.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 16);
        // Index 8 is the first item of page two, numbered 9 on the server, so the tapped index 9
        // holds picture 10.
        assertTrue(((StkResourceBean) adapter.getItem(8)).getRead_url().endsWith("/img/5WTcIEmhx3t/9.png"));

        clickItem(activity.mDataBinding.rvHomeMore, 9);
        assertEquals(PreviewImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreviewImgActivity.imgPath.endsWith("/img/5WTcIEmhx3t/10.png"));
    }

    @Test
    public void refreshStartsAgainFromPageOne() throws Exception {
        HomeMoreActivity.kind = 3;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.mDataBinding.rvHomeMore.getAdapter();
        waitFor(() -> adapter.getData().size() == 8);
        activity.mDataBinding.refreshLayout.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 16);
        // Runs the main-looper work left from the load more before refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.mDataBinding.refreshLayout.autoRefresh();
        // Refresh must bring the list back to 8 items, with item 0 the first picture of page one.
        waitFor(() -> adapter.getData().size() == 8);
        assertTrue(((StkResourceBean) adapter.getItem(0)).getRead_url().endsWith("/img/k9TuE4YXfum/1.png"));
    }
}
