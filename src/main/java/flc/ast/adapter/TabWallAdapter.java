/*
 * Shows StkResourceBean items as a wall of images. The item provider loads each bean's getRead_url
 * value into ivTabWallItemImg via Glide. A span provider with argument 300 is registered before
 * it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class TabWallAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public TabWallAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(300));
        addItemProvider(new TabWallItemProvider());
    }

    public class TabWallItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab_wall;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResourceBean item = (StkResourceBean) data;

            // The URL is the only field read per item, and Glide cancels any earlier load on the
            // recycled view before starting this one.
            Glide.with(getContext()).load(item.getRead_url()).into(((ImageView) helper.getView(R.id.ivTabWallItemImg)));
        }
    }
}
