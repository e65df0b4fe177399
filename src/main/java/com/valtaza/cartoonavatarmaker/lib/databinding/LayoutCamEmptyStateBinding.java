/*
 * Declares the empty-list view of the empty-state layout, assigned once at construction.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the empty-list view.
 */
public abstract class LayoutCamEmptyStateBinding extends ViewDataBinding
{
    @NonNull
    public final View emptyView;

    /**
     * The subclass passes 0 observable fields.
     */
    public LayoutCamEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView0;
    }
}
