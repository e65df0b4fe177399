/*
 * Declares the single recycler view of a grid layout, assigned once by a subclass at construction.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a grid of parts or colours.
 */
public abstract class FragmentCamPartListBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes 0 for the observable-field count.
     */
    public FragmentCamPartListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView0;
    }
}
