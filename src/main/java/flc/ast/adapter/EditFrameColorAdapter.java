/*
 * Binds MyEditColorBean entries as frame color choices whose look depends on position. Position 0
 * shows an image and position 1 shows a pair of white markers. Every later position shows a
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

import flc.ast.bean.MyEditColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class EditFrameColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {

    public EditFrameColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new EditFrameColorProvider());
    }

    public class EditFrameColorProvider extends BaseItemProvider<MyEditColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_frame_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyEditColorBean item) {
            // Colors are set only when colorName is non-empty, so a row without a name keeps the
            // colors its circles already had. Those circles are visible only from position 2 on.
            // Any non-empty name must parse as a color, or Color.parseColor throws.
            if (!TextUtils.isEmpty(item.colorName)) {
                CircleRelativeLayout clEditFrameColorItemBG = helper.getView(R.id.clEditFrameColorItemBG);
                CircleRelativeLayout clEditFrameColorItemView = helper.getView(R.id.clEditFrameColorItemView);

                clEditFrameColorItemBG.setColor(Color.parseColor(item.colorName));
                clEditFrameColorItemView.setColor(Color.parseColor("#FFFFFF"));
            }

            // All five parts are hidden first and then only the ones for this position are shown,
            // so a reused view never carries another position's parts.
            helper.getView(R.id.ivEditFrameColorItemImg).setVisibility(View.GONE);
            helper.getView(R.id.clEditFrameColorItemBG).setVisibility(View.GONE);
            helper.getView(R.id.clEditFrameColorItemView).setVisibility(View.GONE);
            helper.getView(R.id.tvEditFrameColorItemWhite1).setVisibility(View.GONE);
            helper.getView(R.id.tvEditFrameColorItemWhite2).setVisibility(View.GONE);
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.ivEditFrameColorItemImg).setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 1) {
                helper.getView(R.id.tvEditFrameColorItemWhite1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvEditFrameColorItemWhite2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.clEditFrameColorItemBG).setVisibility(View.VISIBLE);
                helper.getView(R.id.clEditFrameColorItemView).setVisibility(View.VISIBLE);
            }

            // INVISIBLE keeps the mark's space, so the row does not resize when selection changes.
            if (item.selected) {
                helper.getView(R.id.tvEditFrameColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditFrameColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
