/*
 * Exposes the editor's head panel as public final fields: a root LinearLayout and three parallel
 * sets named Seat, Style and Custom. Each set is made of a tab LinearLayout, a TextView, a plain
 * View and a RecyclerView. The Impl subclass resolves the thirteen views and calls this
 * constructor. The constructor forwards the root and field count to ViewDataBinding and then
 * stores the views in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the editor's head panel: the position, style and custom lists with their tabs.
 */
public abstract class LayoutEditSubBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llEditSub;
    @NonNull
    public final LinearLayout llEditSubSeat;
    @NonNull
    public final LinearLayout llEditSubStyle;
    @NonNull
    public final LinearLayout llEditSubCustom;
    @NonNull
    public final TextView tvEditSubSeat;
    @NonNull
    public final TextView tvEditSubStyle;
    @NonNull
    public final TextView tvEditSubCustom;
    @NonNull
    public final View viewEditSubSeat;
    @NonNull
    public final View viewEditSubStyle;
    @NonNull
    public final View viewEditSubCustom;
    /**
     * These are the three lists; this class sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView rvEditSubSeat;
    @NonNull
    public final RecyclerView rvEditSubStyle;
    @NonNull
    public final RecyclerView rvEditSubCustom;

    public LayoutEditSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEditSub0
        , LinearLayout llEditSubSeat0
        , LinearLayout llEditSubStyle0
        , LinearLayout llEditSubCustom0
        , TextView tvEditSubSeat0
        , TextView tvEditSubStyle0
        , TextView tvEditSubCustom0
        , View viewEditSubSeat0
        , View viewEditSubStyle0
        , View viewEditSubCustom0
        , RecyclerView rvEditSubSeat0
        , RecyclerView rvEditSubStyle0
        , RecyclerView rvEditSubCustom0
    )
    {
        // Java runs super first, so ViewDataBinding receives the root before the fields are
        // assigned; the field count of 0 from the Impl means no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEditSub = llEditSub0;
        this.llEditSubSeat = llEditSubSeat0;
        this.llEditSubStyle = llEditSubStyle0;
        this.llEditSubCustom = llEditSubCustom0;
        this.tvEditSubSeat = tvEditSubSeat0;
        this.tvEditSubStyle = tvEditSubStyle0;
        this.tvEditSubCustom = tvEditSubCustom0;
        this.viewEditSubSeat = viewEditSubSeat0;
        this.viewEditSubStyle = viewEditSubStyle0;
        this.viewEditSubCustom = viewEditSubCustom0;
        this.rvEditSubSeat = rvEditSubSeat0;
        this.rvEditSubStyle = rvEditSubStyle0;
        this.rvEditSubCustom = rvEditSubCustom0;
    }
}
