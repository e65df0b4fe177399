/*
 * Binds style choices, where each row shows a bundled image resource beside the style's name. One
 * view-type-1 provider renders every row, and the adapter tracks no selection.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyStyleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StyleAdapter extends StkProviderMultiAdapter<MyStyleBean> {
    public StyleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new StyleProvider());
    }

    public class StyleProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            MyStyleBean myStyleBean = (MyStyleBean) item;
            baseViewHolder.setImageResource(R.id.ivStyleItemImg, myStyleBean.getImgId());

            // The name is a public field written straight into the label. A TextView given null
            // shows empty text.
            baseViewHolder.setText(R.id.tvStyleItemText, myStyleBean.name);
        }
    }
}
