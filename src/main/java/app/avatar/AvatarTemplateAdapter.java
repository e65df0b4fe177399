/*
 * Binds avatar templates into a grid whose span count is passed to the base adapter. Each cell
 * shows the template's name, and Glide loads its image URI.
 */
package app.avatar;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarTemplateAdapter extends StkProviderMultiAdapter<AvatarTemplate> {


    /**
     * There is one provider with view type 1, and spanCount goes to the base adapter.
     */
    public AvatarTemplateAdapter(int spanCount) {
        super(spanCount);

        addItemProvider(new AvatarTemplateItemProvider());
    }

    public class AvatarTemplateItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cam_avatar_template;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            AvatarTemplate avatarTemplate = (AvatarTemplate) item;
            // name is a public field copied straight into the label on each bind.
            baseViewHolder.setText(R.id.tvName, avatarTemplate.name);
            ImageView ivImg = baseViewHolder.getView(R.id.ivImg);
            // Unlike the part adapters, there is no empty check or resource-id fallback, so every
            // template image goes through Uri.parse and Glide. into() cancels any load still
            // pending on the reused view.
            Glide.with(ivImg).load(Uri.parse(avatarTemplate.getImgUri())).into(ivImg);
        }
    }
}
