/*
 * Lists ComponentBean items as images. The item provider loads each item's path through Glide into
 * ivShortWidgetItemImg of item_short_widget. Unlike MyWidgetAdapter it sets no size, so the layout
 * file decides how large the image is.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.ComponentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShortWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {
    public ShortWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new ShortWidgetItemProvider());
    }

    public class ShortWidgetItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_short_widget;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            ComponentBean item = (ComponentBean) data;
            // Glide ties the load to the provider's context and replaces any image still loading
            // into this recycled view.
            Glide.with(getContext()).load(item.getPath()).into(((ImageView) helper.getView(R.id.ivShortWidgetItemImg)));
        }
    }
}
