/*
 * Shows each string of the list as the text of one item_location row, with no selection or other
 * state. The constructor registers the span provider and the row provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LocationAdapter extends StkProviderMultiAdapter<String> {

    public LocationAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new LocationProvider());
    }

    public class LocationProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_location;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // The string is shown exactly as given, so any formatting must be done before it
            // enters the list.
            helper.setText(R.id.tvLocationItemText, item);
        }
    }
}
