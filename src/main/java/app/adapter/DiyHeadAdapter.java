/*
 * Binds a list of DIY head images by loading each item's image path into the row's ImageView
 * through Glide. One provider for view type 1 renders every row, and the adapter keeps no
 * selection state.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyDiyHeadBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DiyHeadAdapter extends StkProviderMultiAdapter<MyDiyHeadBean> {
    public DiyHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(65));
        addItemProvider(new DiyHeadProvider());
    }

    public class DiyHeadProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diy_head;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            MyDiyHeadBean myDiyHeadBean = (MyDiyHeadBean) item;
            ImageView ivDiyHeadItemImg = baseViewHolder.getView(R.id.ivDiyHeadItemImg);
            // Glide is tied to the adapter's context. into() replaces any load still pending on a
            // recycled view, so a row does not end up with an earlier item's image. The path is
            // passed as it is, with no empty check.
            Glide.with(getContext()).load(myDiyHeadBean.getImgPath()).into(ivDiyHeadItemImg);
        }
    }
}
