/*
 * Declares a template grid together with the binding of the empty-state layout it includes. The
 * constructor stores both and registers the included binding as a child of this one.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a grid of templates and its empty state.
 */
public abstract class FragmentCamAvatarTemplateBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutCamEmptyStateBinding emptyState;

    public FragmentCamAvatarTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView0
        , LayoutCamEmptyStateBinding emptyState0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView0;
        this.emptyState = emptyState0;
        // Links the included binding to this one, so that settings made on this binding reach the
        // included one.
        setContainedBinding(this.emptyState);
    }
}
