/*
 * Binds MyColorBean entries to round color swatches in item_dialog_color rows, with a mark on each
 * entry whose selected flag is true. The constructor registers both providers. On each bind the
 * inner provider tints the swatch from the bean's color string.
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

public class DialogColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public DialogColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(42));
        addItemProvider(new DialogColorProvider());
    }

    public class DialogColorProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dialog_color;
        }

        /**
         * Color.parseColor throws IllegalArgumentException if item.getColor() is not a color
         * string such as "#3A7BD5", so the list must hold only valid colors.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            ((CircleRelativeLayout) helper.getView(R.id.clDialogColorItemBG)).setColor(Color.parseColor(item.getColor()));
            if (item.selected) {
                helper.getView(R.id.tvDialogColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvDialogColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
