/*
 * Finds the four image views of include_time8_default in an inflated view tree, hands them to the
 * base binding, then runs a bind cycle that changes nothing. The static id table tells mapBindings
 * which slot each view goes to. The private constructor casts slots 1 to 4 and leaves slot 0, the
 * root, unused. The public constructor then tags the root and calls invalidateAll, which sets the
 * dirty flag and schedules executeBindings. That method only clears the flag, since no variables
 * or fields are bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds include_time8_default by id only. It has no variables or observed fields.
 */
public class IncludeTime8DefaultBindingImpl extends IncludeTime8DefaultBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // kept for the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivIncludeTime8DateMonth, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivIncludeTime8DateDay, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivIncludeTime8DateWeek, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivIncludeTime8DateLunar, 4);
    }

    public long mDirtyFlags = -1;

    public IncludeTime8DefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Array size 5 covers the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeTime8DefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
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
