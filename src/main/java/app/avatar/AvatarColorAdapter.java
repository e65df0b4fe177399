/*
 * Binds avatar color choices into a grid whose span count is handed to the base adapter, with each
 * cell drawn as an image or a plain color. Selection is shown through the item view's selected
 * state rather than a separate marker view, and it is matched against selectedPosition at bind
 * time.
 */
package app.avatar;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {
    /**
     * Starts at -1, so no cell is selected until a caller sets a position and rebinds.
     */
    public int selectedPosition = -1;

    public AvatarColorAdapter(int spanCount) {
        super(spanCount);

        addItemProvider(new AvatarColorProvider());
    }

    public class AvatarColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cam_avatar_part;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            AvatarColorBean avatarColorBean = (AvatarColorBean) item;
            int position = baseViewHolder.getAdapterPosition();
            // setSelected receives true or false on every bind, so recycled views drop an earlier
            // selection.
            baseViewHolder.itemView.setSelected(selectedPosition == position);

            ImageView ivImg = baseViewHolder.getView(R.id.ivImg);
            // An imgId of 0 means no image, so the drawable is cleared and the color fills the
            // background. Otherwise the background is made transparent so the previous cell's
            // color does not show through.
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
