/*
 * Binds a third home-screen resource list, where each row's image is the StkResourceBean read URL
 * loaded by Glide into the item_home_kind3 layout. The adapter registers one view-type-1 provider
 * and keeps no selection or other state.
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

public class HomeKind3Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeKind3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new HomeKind3Provider());
    }

    public class HomeKind3Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind3;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            StkResourceBean stkResourceBean = (StkResourceBean) item;
            ImageView ivHomeKind3ItemImg = baseViewHolder.getView(R.id.ivHomeKind3ItemImg);
            // The URL goes to Glide unchecked. Because into() targets the view, a reused holder's
            // earlier load is cancelled before the new one starts, so a row never shows two items'
            // images in turn.
            Glide.with(getContext()).load(stkResourceBean.getRead_url()).into(ivHomeKind3ItemImg);
        }
    }
}
