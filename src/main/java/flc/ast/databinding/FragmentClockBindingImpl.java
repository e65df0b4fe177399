/*
 * Finds the clock-in tab's six views by id when built and hands them to FragmentClockBinding. A
 * single dirty flag tracks whether a rebind is pending, and executeBindings only clears it because
 * no expression sets any view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds the clock-in tab by id only. It has no variables or observed fields.
 */
public class FragmentClockBindingImpl extends FragmentClockBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Slot numbers match the constructor's casts: container 1, ivClockAdd 2, rvClockRecord 3,
     * rvClockWeek 4, tvClockDate 5, tvClockEmpty 6.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivClockAdd, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvClockRecord, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvClockWeek, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvClockDate, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvClockEmpty, 6);
    }

    /**
     * -1 has every bit set; invalidateAll lowers it to 0x1 and executeBindings to 0, the only
     * value for which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1;

    public FragmentClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seven slots: index 0 for the root and 1 to 6 for the ids; there are no included layouts,
        // so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[3]
                , (StkRecycleView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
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
        // Returns true for any id and value without storing anything, as this binding holds no
        // variables.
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
