/*
 * Binds layout_edit_tz to its root LinearLayout and one RecyclerView without data variables.
 * mapBindings fills a two-slot array, with the root at slot 0 and the list at slot 1 from the
 * static table, and the private constructor casts both. Tagging the root and calling invalidateAll
 * schedules an executeBindings that only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_edit_tz by id only. It has no variables or observed fields.
 */
public class LayoutEditTzBindingImpl extends LayoutEditTzBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditTz, 1);
    }

    public long mDirtyFlags = -1;

    public LayoutEditTzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Size 2 gives slot 0 to the root and slot 1 to rvEditTz.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutEditTzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false: no observable is registered, since the field count passed to the base
        // class is 0.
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
