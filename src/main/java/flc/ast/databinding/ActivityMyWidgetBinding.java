/*
 * Gives typed access to the "my widgets" screen, where each of two tabs has its own list and a
 * text view stands in for the empty state. A subclass resolves the views and passes them once to
 * the constructor, which keeps each reference fixed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the "my widgets" screen: the two tabs, their two lists, the empty view and
 * the back text.
 */
public abstract class ActivityMyWidgetBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container statView;
    /**
     * The long and short lists are held as two distinct views rather than one shared list.
     */
    @NonNull
    public final StkRecycleView longRecyclerView;
    @NonNull
    public final StkRecycleView shortRecyclerView;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView tvKind1;
    @NonNull
    public final TextView tvKind2;
    /**
     * Despite its name this is a TextView, not a layout, so it takes text directly.
     */
    @NonNull
    public final TextView emptyLayout;

    /**
     * emptyLayout comes last, after the tab texts. Same-typed neighbours, such as the two lists or
     * the four TextViews, would still compile if swapped, so the caller's order must match this
     * one exactly.
     */
    public ActivityMyWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container statView, StkRecycleView longRecyclerView,
            StkRecycleView shortRecyclerView, TextView backText, TextView tvKind1, TextView tvKind2,
            TextView emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statView = statView;
        this.longRecyclerView = longRecyclerView;
        this.shortRecyclerView = shortRecyclerView;
        this.backText = backText;
        this.tvKind1 = tvKind1;
        this.tvKind2 = tvKind2;
        this.emptyLayout = emptyLayout;
    }
}
