/*
 * Shows a list of picture entries given as strings, loading each one through Glide into the row's
 * image view. An empty or null entry is drawn as a fixed placeholder drawable instead of being
 * loaded.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ClockPictureAdapter extends StkProviderMultiAdapter<String> {
    public ClockPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider(98));
        addItemProvider(new ClockPictureProvider());
    }

    public class ClockPictureProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_clock_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // TextUtils.isEmpty is true for both null and "", so either value gets the placeholder
            // and is never passed to Glide.
            if (TextUtils.isEmpty(item)) {
                helper.setImageResource(R.id.ivClockPictureItemImg, R.drawable.atianjiazhaop);
            } else {
                // Glide loads asynchronously against the provider's context and replaces any
                // earlier request on the same ImageView, so a reused row does not end up showing
                // an older picture.
                Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivClockPictureItemImg));
            }
        }
    }
}
