/*
 * Lists city names as text rows, except the first row, which hides its text and shows the location
 * view instead. The string at position 0 is therefore never displayed, though the list must still
 * hold an entry there for that row to exist.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HotCityAdapter extends StkProviderMultiAdapter<String> {
    public HotCityAdapter() {
        addItemProvider(new StkSingleSpanProvider(35));
        addItemProvider(new HotCityProvider());
    }

    public class HotCityProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot_city;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.tvHotCityItemText).setVisibility(View.GONE);
                helper.getView(R.id.tvHotCityItemLocation).setVisibility(View.VISIBLE);
            } else {
                // Each branch sets the visibility of both views, so a view reused from position 0
                // does not keep the location view showing alongside a city name.
                helper.getView(R.id.tvHotCityItemText).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvHotCityItemText, item);
                helper.getView(R.id.tvHotCityItemLocation).setVisibility(View.GONE);
            }
        }
    }
}
