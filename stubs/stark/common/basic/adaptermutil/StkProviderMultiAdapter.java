// Stand-in for the stark.common framework's StkProviderMultiAdapter (the maker's framework, not served).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * A BRVAH provider adapter whose data rows all have view type {@link #TYPE_DATA} (1): the subclass adds the
 * provider of that type. The framework can mix extra rows (ads) among the data, laid out by a
 * {@link StkSingleSpanProvider}; this stand-in mixes in none, so {@link #getValidData()} is the whole list.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int TYPE_DATA = 1;

    /** Columns of the grid the list is shown in. */
    protected final int spanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return TYPE_DATA;
    }

    /** The data rows, without any extra rows. */
    public List<T> getValidData() {
        return getData();
    }
}
