/*
 * Binds a grid of avatar part choices for one AvatarPartType, with the span count handed to the
 * base adapter. Selection is shown through the item view's selected state, matched against
 * selectedPosition. A thumbnail comes from the bundled resource id when the part has no URI, from
 * a drawable found by name for body parts, or from Glide loading the URI for other types.
 */
package app.avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {
    /**
     * Starts at -1, so no cell is selected until a caller sets a position and rebinds.
     */
    public int selectedPosition = -1;

    /**
     * Read on each bind to choose the loading path, so a change affects only rows bound later.
     */
    public AvatarPartType partType;

    public AvatarPartAdapter(AvatarPartType partType, int spanCount) {
        super(spanCount);
        this.partType = partType;

        addItemProvider(new AvatarPartProvider());
    }

    public class AvatarPartProvider extends BaseItemProvider {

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
            AvatarPartBean avatarPartBean = (AvatarPartBean) item;
            int position = baseViewHolder.getAdapterPosition();
            // true or false is set on every bind so that recycled views do not keep an earlier
            // selected state.
            baseViewHolder.itemView.setSelected(selectedPosition == position);

            ImageView ivImg = baseViewHolder.getView(R.id.ivImg);
            // A null or empty URI falls back to the bundled resource id, after clearing any Glide
            // load still pending on the reused view. Any non-empty URI goes through Glide.
            if (TextUtils.isEmpty(avatarPartBean.getImgUri())) {
                Glide.with(ivImg).clear(ivImg);
                ivImg.setImageResource(avatarPartBean.getImgId());
            } else {
                RequestBuilder<Drawable> glideRequest;
                if (partType == AvatarPartType.body) {
                    // Body parts are loaded from the app's drawables by name.
                    Context context = getContext();
                    // The part's image name without extension is looked up in the app's own
                    // package, and getIdentifier returns 0 when nothing matches. For body parts
                    // the URI's value is never loaded; it only has to be non-empty.
                    int resId = context.getResources().getIdentifier(
                            avatarPartBean.getImgNameWithNoExtension(), "drawable", context.getPackageName());
                    glideRequest = Glide.with(ivImg).load(resId);
                } else {
                    glideRequest = Glide.with(ivImg).load(Uri.parse(avatarPartBean.getImgUri()));
                }
                // Both Glide branches finish here. into() replaces any pending request on the
                // view, so only the latest bound part is shown.
                glideRequest.into(ivImg);
            }
        }
    }
}
