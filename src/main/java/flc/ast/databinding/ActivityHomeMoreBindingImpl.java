/*
 * Resolves the "more" screen's five views by id in one mapBindings pass and hands them to
 * ActivityHomeMoreBinding. The constructor then tags the root and requests a first rebind. Because
 * the binding has no variables and no observed fields, that rebind, and any later one, only resets
 * the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_home_more by id only. It has no variables or observed fields.
 */
public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding
{
    /**
     * Slot numbers run 1 to 5 in the order of the base constructor's parameters; slot 0 holds the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivHomeMoreBack, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvHomeMoreTitle, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.refreshLayout, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvHomeMore, 5);
    }

    /**
     * Worked trace: -1 after the super call, 0x1 after invalidateAll in the constructor, 0 once
     * executeBindings runs. hasPendingBindings is true in the first two states.
     */
    public long mDirtyFlags = -1;

    public ActivityHomeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // An array of 6: the root plus the five ids. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHomeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast assumes the id names a view of that class. If the layout changes one to
        // another class, a ClassCastException is raised here during construction.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                );
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. requestRebind defers executeBindings
        // rather than running it inline.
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
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only the flag is cleared; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
