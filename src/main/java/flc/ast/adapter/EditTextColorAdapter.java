/*
 * Binds MyColorBean entries as text color choices laid out by position. Position 0 shows an image
 * and position 2 shows two white markers. Position 1 and every position from 3 on show a
 * background circle tinted with the bean's color next to a circle painted white. A mark shows on
 * the selected entry.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class EditTextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public EditTextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new EditTextColorProvider());
    }

    public class EditTextColorProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_text_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // The circles are recolored only when getColor() is non-empty, so an entry without a
            // color leaves the colors its views already had. Any non-empty value must parse as a
            // color, or Color.parseColor throws IllegalArgumentException.
            if (!TextUtils.isEmpty(item.getColor())) {
                CircleRelativeLayout clEditTextColorItemBG = helper.getView(R.id.clEditTextColorItemBG);
                CircleRelativeLayout clEditTextColorItemView = helper.getView(R.id.clEditTextColorItemView);

                clEditTextColorItemBG.setColor(Color.parseColor(item.getColor()));
                clEditTextColorItemView.setColor(Color.parseColor("#FFFFFF"));
            }

            // Every part is hidden before the branch below shows the ones for this position, so a
            // reused view cannot keep parts from the position it held before.
            helper.getView(R.id.ivEditTextColorItemImg).setVisibility(View.GONE);
            helper.getView(R.id.clEditTextColorItemBG).setVisibility(View.GONE);
            helper.getView(R.id.clEditTextColorItemView).setVisibility(View.GONE);
            helper.getView(R.id.tvEditTextColorItemWhite1).setVisibility(View.GONE);
            helper.getView(R.id.tvEditTextColorItemWhite2).setVisibility(View.GONE);
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.ivEditTextColorItemImg).setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 2) {
                helper.getView(R.id.tvEditTextColorItemWhite1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvEditTextColorItemWhite2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.clEditTextColorItemBG).setVisibility(View.VISIBLE);
                helper.getView(R.id.clEditTextColorItemView).setVisibility(View.VISIBLE);
            }

            // INVISIBLE keeps the selection mark's space, so rows stay the same size.
            if (item.selected) {
                helper.getView(R.id.tvEditTextColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditTextColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
