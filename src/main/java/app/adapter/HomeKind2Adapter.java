/*
 * Binds a second home-screen list of resources, with Glide loading each StkResourceBean's read URL
 * into the item_home_kind2 image view. The single provider handles view type 1, and the adapter
 * holds no state of its own.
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

public class HomeKind2Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeKind2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(78));
        addItemProvider(new HomeKind2Provider());
    }

    public class HomeKind2Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind2;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            StkResourceBean stkResourceBean = (StkResourceBean) item;
            ImageView ivHomeKind2ItemImg = baseViewHolder.getView(R.id.ivHomeKind2ItemImg);
            // Glide fetches getRead_url() asynchronously. into() drops any request still pending
            // on the recycled view, so only the current item's thumbnail lands. An empty URL is
            // not filtered here.
            Glide.with(getContext()).load(stkResourceBean.getRead_url()).into(ivHomeKind2ItemImg);
        }
    }
}
