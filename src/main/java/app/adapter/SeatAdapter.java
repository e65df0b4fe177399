/*
 * Binds seat choices as bundled image resources. Each row shows its checked or its normal image,
 * depending on the item's own selected flag. Selection is stored on the items rather than in the
 * adapter, so the adapter itself places no limit on how many seats are marked at once.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MySeatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SeatAdapter extends StkProviderMultiAdapter<MySeatBean> {
    public SeatAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new SeatProvider());
    }

    public class SeatProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_seat;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            // The cast relies on every item being a MySeatBean, which matches the adapter's type
            // parameter.
            MySeatBean mySeatBean = (MySeatBean) item;
            // selected switches between checkedImgId and the normal image. A change to the flag
            // shows only after that item is rebound.
            baseViewHolder.setImageResource(R.id.ivSeatItemImg, mySeatBean.selected ? mySeatBean.checkedImgId : mySeatBean.getImgId());
        }
    }
}
