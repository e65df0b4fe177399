// Stand-in for the stark.common framework's StkSingleSpanProvider (the maker's framework, not served).
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The provider of the extra rows (ads) a {@link StkProviderMultiAdapter} can mix among its data: an empty slot
 * {@code itemSizeDp} dp high, one grid cell wide. The stand-in adapter mixes in no such rows.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    public static final int TYPE_EXTRA = -100;

    private final int itemSizeDp;

    public StkSingleSpanProvider(int itemSizeDp) {
        this.itemSizeDp = itemSizeDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE_EXTRA;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout slot = new FrameLayout(parent.getContext());
        int height = (int) (itemSizeDp * parent.getResources().getDisplayMetrics().density);
        slot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(slot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
