/*
 * Exposes the editor's background panel as public final fields: a root LinearLayout and two
 * parallel sets, suffix 1 and suffix 2. Each set is made of a LinearLayout, a TextView, a plain
 * View and a RecyclerView. The Impl subclass looks up the nine views and calls this constructor,
 * which hands the root to ViewDataBinding and then stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the editor's background panel: image and colour lists with their tabs.
 */
public abstract class LayoutEditBgColorBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llEditBgColor;
    @NonNull
    public final LinearLayout llEditBgColor1;
    @NonNull
    public final LinearLayout llEditBgColor2;
    @NonNull
    public final TextView tvEditBgColor1;
    @NonNull
    public final TextView tvEditBgColor2;
    /**
     * Plain Views with no widget type; the suffix matches the tab of the same number.
     */
    @NonNull
    public final View viewEditBgColor1;
    @NonNull
    public final View viewEditBgColor2;
    /**
     * Only the views are held here; this class sets no adapter or layout manager on these
     * RecyclerViews.
     */
    @NonNull
    public final RecyclerView rvEditBgColor1;
    @NonNull
    public final RecyclerView rvEditBgColor2;

    public LayoutEditBgColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEditBgColor0
        , LinearLayout llEditBgColor10
        , LinearLayout llEditBgColor20
        , TextView tvEditBgColor10
        , TextView tvEditBgColor20
        , View viewEditBgColor10
        , View viewEditBgColor20
        , RecyclerView rvEditBgColor10
        , RecyclerView rvEditBgColor20
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEditBgColor = llEditBgColor0;
        this.llEditBgColor1 = llEditBgColor10;
        this.llEditBgColor2 = llEditBgColor20;
        this.tvEditBgColor1 = tvEditBgColor10;
        this.tvEditBgColor2 = tvEditBgColor20;
        this.viewEditBgColor1 = viewEditBgColor10;
        this.viewEditBgColor2 = viewEditBgColor20;
        this.rvEditBgColor1 = rvEditBgColor10;
        this.rvEditBgColor2 = rvEditBgColor20;
    }
}
