/*
 * Finds the five home-screen views by id and passes them to ActivityHomeBinding. Construction runs
 * mapBindings once over the inflated tree, tags the root, then marks the binding dirty. With no
 * variables and no observed fields, each later executeBindings only clears the dirty flag and
 * writes nothing to the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the home screen by id only. It has no variables or observed fields.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding
{
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * slots run 1 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.flHomeContainer, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvHomeTab1, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvHomeTab2, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvHomeTab3, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvHomeTab4, 5);
    }

    /**
     * Nonzero while a rebind is pending. The -1 initializer runs right after the super call
     * returns, and invalidateAll then replaces it with 0x1 before the constructor ends.
     */
    public long mDirtyFlags = -1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 6 is the array size: the root in slot 0 plus the five mapped views. There are no
        // included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 0 observed local fields, matching onFieldChange, which never reacts to a change.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        // Tags the root with this binding so the library can find the binding again from the view.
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
        // Stores nothing and returns true for every id.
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
            // Only clears the flag; there are no expressions to evaluate or views to write.
            mDirtyFlags = 0;
        }
    }
}
