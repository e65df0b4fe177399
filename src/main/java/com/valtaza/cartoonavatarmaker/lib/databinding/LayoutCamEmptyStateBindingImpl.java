/*
 * Binds the empty-state layout by placing its one id'd view in slot 1. No variables or observables
 * exist, so a rebind only clears the dirty flag set by invalidateAll.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_cam_empty_state by id only. It has no variables or observed fields.
 */
public class LayoutCamEmptyStateBindingImpl extends LayoutCamEmptyStateBinding
{
    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so emptyView is slot 1.
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.emptyView, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll makes it 0x1.
     */
    public long mDirtyFlags = -1;

    public LayoutCamEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Two slots: the root and emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutCamEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                );
        // Lets this binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Set under the lock that hasPendingBindings and executeBindings also use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
