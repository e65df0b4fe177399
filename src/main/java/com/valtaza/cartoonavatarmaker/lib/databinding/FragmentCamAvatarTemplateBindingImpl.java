/*
 * Binds the template grid layout by filling slots for the recycler view and the included
 * empty-state layout. Invalidating, checking for pending work and executing are all passed on to
 * the included binding, so both are rebound together.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_cam_avatar_template by id only. It has no variables or observed fields.
 */
public class FragmentCamAvatarTemplateBindingImpl extends FragmentCamAvatarTemplateBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Sized to the three slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (index 0) and is bound into slot 2 from
        // layout_cam_empty_state.
        sIncludes.setIncludes(0, new String[] {"layout_cam_empty_state"}, new int[] {2}, new int[] {cylxx.hxbz.xved.R.layout.layout_cam_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.recyclerView, 1);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public FragmentCamAvatarTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Three slots: the root, the recycler view and the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCamAvatarTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 2 holds the included layout's binding object rather than a view, hence the cast to
        // LayoutCamEmptyStateBinding.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (LayoutCamEmptyStateBinding) bindings[2]
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full rebind covers both.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the included one is dirty.
        return emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
        // Runs the included binding's rebind right after clearing this one's flag.
        executeBindingsOn(emptyState);
    }
}
