/*
 * Binds the template screen layout by placing three id'd views into fixed slots and passing them
 * to the parent. The binding has no variables or observables, so its dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, with no views
 * updated.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_cam_avatar_template by id only. It has no variables or observed fields.
 */
public class ActivityCamAvatarTemplateBindingImpl extends ActivityCamAvatarTemplateBinding
{
    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slot 0 is the root, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivBack, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewPager, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tabLayout, 3);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to 0x1.
     */
    public long mDirtyFlags = -1;

    public ActivityCamAvatarTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCamAvatarTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The cast indexes must match the slots assigned in the static block.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ViewPager) bindings[2]
                , (TabLayout) bindings[3]
                );
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Set under the lock because hasPendingBindings and executeBindings read and clear the
            // same field.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Reports success for any variable id but keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returns false because nothing is observed, so no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the flag, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
