/*
 * Gives typed access to the "more" list screen: a back image, a title, and a RecyclerView
 * alongside a SmartRefreshLayout. ActivityHomeMoreBindingImpl looks the views up and passes them
 * to the constructor, which keeps each one for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the "more" list's views: the title, the grid and its refresh layout.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivHomeMoreBack;
    @NonNull
    public final TextView tvHomeMoreTitle;
    /**
     * The refresh layout and the list are separate fields, so refresh handling and list setup each
     * reach their view directly, without walking the tree.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvHomeMore;

    /**
     * The parameter order matches slots 1 to 5 of the Impl's bindings array. Changing it here
     * means changing the casts there in step.
     */
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , ImageView ivHomeMoreBack0
        , TextView tvHomeMoreTitle0
        , SmartRefreshLayout refreshLayout0
        , RecyclerView rvHomeMore0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivHomeMoreBack = ivHomeMoreBack0;
        this.tvHomeMoreTitle = tvHomeMoreTitle0;
        this.refreshLayout = refreshLayout0;
        this.rvHomeMore = rvHomeMore0;
    }
}
