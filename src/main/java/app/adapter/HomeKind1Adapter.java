/*
 * Binds home-screen resource thumbnails by having Glide load each StkResourceBean's read URL into
 * the row's image view. One provider renders view type 1 with the item_home_kind1 layout, and no
 * state is kept between binds.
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

public class HomeKind1Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeKind1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(58));
        addItemProvider(new HomeKind1Provider());
    }

    public class HomeKind1Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            StkResourceBean stkResourceBean = (StkResourceBean) item;
            ImageView ivHomeKind1ItemImg = baseViewHolder.getView(R.id.ivHomeKind1ItemImg);
            // The load runs asynchronously. into() cancels any earlier request on the reused view,
            // so fast scrolling does not leave stale thumbnails. The URL is not checked before
            // loading.
            Glide.with(getContext()).load(stkResourceBean.getRead_url()).into(ivHomeKind1ItemImg);
        }
    }
}
