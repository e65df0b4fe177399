/*
 * Binds ComponentBean items into a list. Glide loads each item's path into an image view, and the
 * view is then sized from the item's getSelectWidget value: 250 by 125 dp for the values listed in
 * convert, and 125 by 125 dp for any other value. The constructor registers two providers, and
 * MyWidgetItemProvider does all of the per-item binding.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.ComponentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {
    public MyWidgetAdapter() {
        // The span provider is added before MyWidgetItemProvider, and only the latter reads
        // ComponentBean data in this adapter.
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new MyWidgetItemProvider());
    }

    public class MyWidgetItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_widget;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            ComponentBean item = (ComponentBean) data;
            Glide.with(getContext()).load(item.getPath()).into(((ImageView) helper.getView(R.id.ivMyWidgetItemImg)));
            // When the view has no layout params, the loaded image is still shown but no size is
            // applied.
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ivMyWidgetItemImg).getLayoutParams();
            if (layoutParams != null) {
                // Wide widget types take double width
                if (item.getSelectWidget() == 2 || item.getSelectWidget() == 3 ||
                        item.getSelectWidget() == 6 || item.getSelectWidget() == 7 ||
                        item.getSelectWidget() == 10 || item.getSelectWidget() == 12 ||
                        item.getSelectWidget() == 13 || item.getSelectWidget() == 15 ||
                        item.getSelectWidget() == 18 || item.getSelectWidget() == 20 ||
                        item.getSelectWidget() == 22 || item.getSelectWidget() == 30 ||
                        item.getSelectWidget() == 33 || item.getSelectWidget() == 34) {
                    // Example: getSelectWidget() == 6 gives width dp2px(250) and height
                    // dp2px(125), twice as wide as tall, while a value of 4 falls to the else
                    // branch and gives a 125 by 125 dp square.
                    layoutParams.width = SizeUtils.dp2px(250.0F);
                } else {
                    layoutParams.width = SizeUtils.dp2px(125.0F);
                }
                layoutParams.height = SizeUtils.dp2px(125.0F);
                // Writing the params back makes the view lay out again at the new size. Because
                // views are recycled, both branches assign a width, so a reused view never keeps a
                // previous item's width.
                helper.getView(R.id.ivMyWidgetItemImg).setLayoutParams(layoutParams);
            }
        }
    }
}
