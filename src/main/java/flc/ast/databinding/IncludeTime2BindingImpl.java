/*
 * Builds the include_time2 binding. mapBindings fills 2 slots, the root and one date TextView, and
 * only slot 1 is stored. One dirty bit is set by invalidateAll and cleared by executeBindings,
 * with no variables to apply.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds include_time2 by id only. It has no variables or observed fields.
 */
public class IncludeTime2BindingImpl extends IncludeTime2Binding
{
    /**
     * One entry: the date TextView takes slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvIncludeTime2Date, 1);
    }

    /**
     * -1 until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public IncludeTime2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Two slots: root at 0 and the id-mapped TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IncludeTime2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0, the root, is dropped; slot 1 must be a TextView or the cast fails.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero means a bind is still owed.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returns false, so no rebind is ever requested from a field change.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // The bind is only this reset.
            mDirtyFlags = 0;
        }
    }
}
