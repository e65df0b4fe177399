/*
 * Exposes the sticker panel as two public final fields, its root LinearLayout and one
 * RecyclerView; the Impl subclass finds both, and this constructor stores them after handing the
 * root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the editor's sticker panel.
 */
public abstract class LayoutEditTzBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llEditTz;
    @NonNull
    public final RecyclerView rvEditTz;

    public LayoutEditTzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEditTz0
        , RecyclerView rvEditTz0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEditTz = llEditTz0;
        this.rvEditTz = rvEditTz0;
    }
}
