package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyCustomBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CustomAdapter extends StkProviderMultiAdapter<MyCustomBean> {
    public CustomAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new CustomProvider());
    }

    public class CustomProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_custom;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            MyCustomBean myCustomBean = (MyCustomBean) item;
            // Only rows with a path start a load. A null or empty path clears the image view and
            // any load still pending on it, as a recycled holder may have one.
            ImageView ivCustomItemImg = baseViewHolder.getView(R.id.ivCustomItemImg);
            if (!TextUtils.isEmpty(myCustomBean.getImgPath())) {
                // The request is tied to the adapter's context lifecycle. into() replaces any
                // request still pending on this view.
                Glide.with(getContext()).load(myCustomBean.getImgPath()).into(ivCustomItemImg);
            } else {
                Glide.with(getContext()).clear(ivCustomItemImg);
            }
        }
    }
}
