/*
 * Shows each ComponentBean as a single image row, loading the bean's path through Glide into the
 * row's image view using the provider's context.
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

public class LongWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {
    public LongWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider(125));
        addItemProvider(new LongWidgetProvider());
    }

    public class LongWidgetProvider extends BaseItemProvider<ComponentBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_long_widget;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ComponentBean item) {
            // Glide loads asynchronously and replaces any pending request on the same ImageView,
            // so a reused row does not later show the previous bean's image.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivLongWidgetItemImg));
        }
    }
}
