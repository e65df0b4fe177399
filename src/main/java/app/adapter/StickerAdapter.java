/*
 * Binds sticker choices from bundled image resources and shows a marker on each item whose own
 * selected flag is set. Selection is stored per item, so callers change the flag and rebind the
 * row to update the marker.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new StickerProvider());
    }

    public class StickerProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            MyStickerBean myStickerBean = (MyStickerBean) item;
            // A resource id is set directly, with no Glide involved, so the image appears
            // synchronously during binding.
            baseViewHolder.setImageResource(R.id.ivStickerItemImg, myStickerBean.getImgId());

            boolean selected = myStickerBean.selected;
            // VISIBLE or GONE is set on every bind, so a recycled holder does not keep another
            // sticker's marker.
            baseViewHolder.getView(R.id.tvStickerItemSel).setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
