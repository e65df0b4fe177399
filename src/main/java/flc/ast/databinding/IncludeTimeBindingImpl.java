/*
 * Binds include_time to its nine LinearLayouts without any data variables. mapBindings walks the
 * inflated tree and fills a nine-slot array: the tagged root goes to slot 0 and each id in the
 * static table goes to its mapped slot. The private constructor casts all nine slots for the base
 * class, then tags the root and calls invalidateAll. That schedules executeBindings, which only
 * resets the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds include_time by id only. It has no variables or observed fields.
 */
public class IncludeTimeBindingImpl extends IncludeTimeBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime1, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime2, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime3, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime4, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime5, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime6, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime7, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeTime8, 8);
    }

    public long mDirtyFlags = -1;

    public IncludeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Nine slots hold the root at 0 and eight ids at 1 to 8; the size must stay one more than
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IncludeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Casting slot 0 to LinearLayout requires the layout's root to be a LinearLayout; a view
        // of another type under a listed id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same lock; requestRebind runs after the lock is released.
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
}
