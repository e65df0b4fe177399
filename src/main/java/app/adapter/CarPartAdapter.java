/*
 * Binds a grid of avatar part choices for one AvatarPartType fixed at construction and marks the
 * entry at selectedPosition. A thumbnail comes from one of three sources. Parts without a URI use
 * their bundled resource id, body parts are looked up as a drawable by name, and every other type
 * has its URI loaded through Glide. Callers update selectedPosition and rebind the affected rows
 * so the marker moves.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {
    /**
     * Starts at -1, so no row is marked until a caller sets a position.
     */
    public int selectedPosition = -1;

    /**
     * Read on every bind, so a change reaches only rows bound afterwards.
     */
    public AvatarPartType partType;

    public CarPartAdapter(AvatarPartType partType) {
        this.partType = partType;
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new CarPartProvider());
    }

    public class CarPartProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_car_part;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            AvatarPartBean avatarPartBean = (AvatarPartBean) item;
            int position = baseViewHolder.getAdapterPosition();
            // The marker is set in both branches so that recycled holders drop a marker from an
            // earlier row.
            if (selectedPosition == position) {
                baseViewHolder.getView(R.id.tvCarPartItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvCarPartItemSel).setVisibility(View.GONE);
            }

            ImageView ivImg = baseViewHolder.getView(R.id.ivCarPartItemImg);
            // A null or empty URI uses the bundled resource id, after clearing any Glide load still
            // pending on the reused view. Any other value is loaded through Glide.
            if (TextUtils.isEmpty(avatarPartBean.getImgUri())) {
                Glide.with(ivImg).clear(ivImg);
                ivImg.setImageResource(avatarPartBean.getImgId());
            } else {
                RequestBuilder<Drawable> glideRequest;
                if (partType == AvatarPartType.body) {
                    // Body parts are loaded from the app's drawables by name.
                    Context context = getContext();
                    // The name without extension is looked up in the app's own package, and
                    // getIdentifier returns 0 when no drawable matches. In this branch the URI
                    // only decides which branch runs; its value is never loaded.
                    int resId = context.getResources().getIdentifier(
                            avatarPartBean.getImgNameWithNoExtension(), "drawable", context.getPackageName());
                    glideRequest = Glide.with(ivImg).load(resId);
                } else {
                    glideRequest = Glide.with(ivImg).load(Uri.parse(avatarPartBean.getImgUri()));
                }
                // Both Glide branches end here. into() replaces any request already pending on the
                // same view, so a recycled holder ends up showing only the latest part.
                glideRequest.into(ivImg);
            }
        }
    }
}
