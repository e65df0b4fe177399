/*
 * Shows one category of images in a two-column grid, chosen by the static kind field before the
 * screen opens. initView maps kind to a request address, a title text and a title background, and
 * wires the adapter. getData sends a paged tag-resource request for that address and, on a
 * non-empty result, replaces the list when page is 1 or appends to it otherwise. Pull-to-refresh
 * resets page to 1 and load-more increments it before calling getData again. Tapping an item
 * stores its read URL in PreviewImgActivity.imgPath and opens that screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cylxx.hxbz.xved.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import app.adapter.HomeMoreAdapter;

import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;

import stark.common.basic.callback.FileResultCallback;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Read only in initView's switch; values 0 to 3 select a category, and any other value leaves
     * kindUrl empty, so no request is ever sent.
     */
    public static int kind;

    private HomeMoreAdapter moreAdapter;


    /**
     * Milliseconds passed to finishRefresh and finishLoadMore, so the indicators close after this
     * fixed delay rather than when the request's callback arrives.
     */
    private int refreshTime = 200;
    /**
     * Page number starting at 1; a result for page 1 replaces the list, and any higher page
     * appends to it.
     */
    private int page = 1;
    private String kindUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }


    private void getData() {
        // Returns early while kindUrl is empty, so nothing loads for an unknown kind.
        if (TextUtils.isEmpty(kindUrl))return;
        StkApi.getTagResourceList(null, kindUrl, StkApi.createParamMap(page, 8), new FileResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                List list = (List) obj;
                // A failed or empty reply leaves the list as it is, and page keeps whatever value
                // the refresh or load-more listener gave it.
                if (success && list != null && list.size() != 0) {
                    if (page == 1) {
                        moreAdapter.setList(list);
                    } else {
                        moreAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();

        //下拉刷新样式设置
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mDataBinding.rvHomeMore.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.rvHomeMore.setAdapter(moreAdapter);
        // Registers the activity itself, so taps arrive in onItemClickCallback below.
        moreAdapter.setOnItemClickListener(this);

        switch (kind) {
            case 0:
                kindUrl = "https://res.provider.example/resource/getTagResourceList/jC8ZbsOJFf5";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title1);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a1);
                break;
            case 1:
                kindUrl = "https://api.provider.example/v2/api/tag/getTagResourceList/5WTcIEmhx3t";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title2);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a2);
                break;
            case 2:
                kindUrl = "https://res.provider.example/resource/getTagResourceList/T14wt2RwPoa";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title3);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a3);
                break;
            case 3:
                kindUrl = "https://api.provider.example/v2/api/tag/getTagResourceList/k9TuE4YXfum";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title4);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a4);
                break;
        }

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The preview screen reads this static field in its initData, so it must be set before
        // startActivity.
        PreviewImgActivity.imgPath = moreAdapter.getItem(position).getRead_url();
        startActivity(PreviewImgActivity.class);
    }
}
