/*
 * Binds MyEditColorBean entries as background choices. Each row's background is set from the
 * bean's drawable resource id, and a mark shows on the selected entry. The mark is INVISIBLE
 * rather than GONE when unselected, so every row keeps the same size.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyEditColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditBgColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {

    public EditBgColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new EditBgColorProvider());
    }

    public class EditBgColorProvider extends BaseItemProvider<MyEditColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_bg_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyEditColorBean item) {
            // getRes() must return a valid drawable resource id. The background is replaced on
            // each bind, so a reused row takes the new entry's drawable.
            helper.setBackgroundResource(R.id.tvEditBgColorItemBg, item.getRes());
            if (item.selected) {
                helper.getView(R.id.tvEditBgColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditBgColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
