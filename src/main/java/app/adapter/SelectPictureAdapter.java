/*
 * Binds a picture-picker grid. Glide loads each SelectMediaEntity's path, and a marker appears
 * when the entity reports itself as checked. The checked state lives on the entities, so after
 * toggling one the caller must rebind that row for the marker to change.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new SelectPictureProvider());
    }

    public class SelectPictureProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
            ImageView ivSelPictureItemImg = baseViewHolder.getView(R.id.ivSelPictureItemImg);
            // The path is loaded as it is. into() drops any request still pending on the recycled
            // view before the new image loads.
            Glide.with(getContext()).load(selectMediaEntity.getPath()).into(ivSelPictureItemImg);

            boolean isSel = selectMediaEntity.isChecked();
            // Visibility is set for both states so that a recycled holder never carries an old
            // marker onto an unchecked picture.
            baseViewHolder.getView(R.id.tvSelPictureItemSel).setVisibility(isSel ? View.VISIBLE : View.GONE);
        }
    }
}
