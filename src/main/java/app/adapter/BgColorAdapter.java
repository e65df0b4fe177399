/*
 * Binds background-choice rows in one of two modes chosen by the adapter-wide imageMode flag, so
 * each row shows either a bundled image or a color swatch. The constructor registers two
 * providers. The row provider reads imageMode at bind time, so changing the flag affects only rows
 * bound after the change.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyBgColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BgColorAdapter extends StkProviderMultiAdapter<MyBgColorBean> {
    /**
     * Shared by every row. False shows the color swatch and true shows the image, so callers must
     * rebind rows after changing it.
     */
    public boolean imageMode = false;

    public BgColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new BgColorProvider());
    }

    public class BgColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg_color;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            MyBgColorBean myBgColorBean = (MyBgColorBean) item;
            // Both views are toggled in each branch because holders are recycled. Without this, a
            // row last bound in the other mode would keep the wrong view visible.
            if (imageMode) {
                baseViewHolder.getView(R.id.ivBgColorItemImg).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvBgColorItemText).setVisibility(View.GONE);

                baseViewHolder.setImageResource(R.id.ivBgColorItemImg, myBgColorBean.imgId);
            } else {
                baseViewHolder.getView(R.id.ivBgColorItemImg).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvBgColorItemText).setVisibility(View.VISIBLE);

                // getColor() must return a string that Color.parseColor accepts, such as
                // "#FF0000". Any other string throws IllegalArgumentException during binding.
                baseViewHolder.setBackgroundColor(R.id.tvBgColorItemText, Color.parseColor(myBgColorBean.getColor()));
            }
        }
    }
}
