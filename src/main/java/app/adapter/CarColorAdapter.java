/*
 * Binds a grid of color choices, each drawn as an image or a flat color, and marks one entry as
 * selected. The selection lives in selectedPosition and is compared with each holder's adapter
 * position at bind time. To move the marker, callers set the field and rebind the old and new
 * positions.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {
    /**
     * Starts at -1, so no row is marked until a caller sets a position.
     */
    public int selectedPosition = -1;

    public CarColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new CarColorProvider());
    }

    public class CarColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_car_color;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            AvatarColorBean avatarColorBean = (AvatarColorBean) item;
            int position = baseViewHolder.getAdapterPosition();
            // The marker is set in both branches so that a recycled holder never keeps a marker
            // from an earlier row.
            if (selectedPosition == position) {
                baseViewHolder.getView(R.id.tvCarColorItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvCarColorItemSel).setVisibility(View.GONE);
            }

            ImageView ivImg = baseViewHolder.getView(R.id.ivCarColorItemImg);
            // An imgId of 0 means the entry has no image, so setImageResource(0) clears the
            // drawable and the raw color fills the background. Otherwise the background is reset
            // to transparent so an earlier row's color does not show behind the image.
            if (avatarColorBean.imgId != 0) {
                ivImg.setImageResource(avatarColorBean.imgId);
                ivImg.setBackgroundColor(Color.TRANSPARENT);
            } else {
                ivImg.setImageResource(0);
                ivImg.setBackgroundColor(avatarColorBean.color);
            }
        }
    }
}
