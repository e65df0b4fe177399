/*
 * Binds the "more" list of home resources, with Glide loading each StkResourceBean's read URL into
 * the item_home_more image view. One provider for view type 1 renders every row, and nothing is
 * tracked between binds.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        addItemProvider(new HomeMoreProvider());
    }

    public class HomeMoreProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_more;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            StkResourceBean stkResourceBean = (StkResourceBean) item;
            ImageView ivHomeMoreItemImg = baseViewHolder.getView(R.id.ivHomeMoreItemImg);
            // Loading is asynchronous, and into() replaces any request still pending on the reused
            // view, so a stale thumbnail from a previous item is not kept. The read URL is used as
            // it is.
            Glide.with(getContext()).load(stkResourceBean.getRead_url()).into(ivHomeMoreItemImg);
        }
    }
}
