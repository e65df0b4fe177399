/*
 * Binds MyColorBean entries to round color swatches, one item_clock_color row each, with a mark on
 * every entry whose selected flag is true. The constructor registers both providers. On each bind
 * the inner provider tints the swatch from the bean's color string and shows or hides the mark.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class ClockColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ClockColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new ClockColorProvider());
    }

    public class ClockColorProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_clock_color;
        }

        /**
         * Color.parseColor throws IllegalArgumentException when item.getColor() is not a color
         * string such as "#FF5733", so every bean must carry a valid color.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            ((CircleRelativeLayout) helper.getView(R.id.clClockColorItemBG)).setColor(Color.parseColor(item.getColor()));

            // Unselected rows use INVISIBLE rather than GONE, which keeps the mark's space so a
            // swatch does not change size when picked.
            if (item.selected) {
                helper.getView(R.id.tvClockColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvClockColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
