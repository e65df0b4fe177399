/*
 * Binds layout_edit_sub to thirteen views of mixed types with no data variables. mapBindings walks
 * the inflated tree, placing the root at slot 0 and each id of the static table at slots 1 to 12.
 * The slots are grouped as three LinearLayouts, three TextViews, three Views and three
 * RecyclerViews, each group in Seat, Style, Custom order. The private constructor casts each slot
 * for the base class, and the public one then tags the root and calls invalidateAll. The scheduled
 * executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_edit_sub by id only. It has no variables or observed fields.
 */
public class LayoutEditSubBindingImpl extends LayoutEditSubBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditSubSeat, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditSubStyle, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditSubCustom, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditSubSeat, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditSubStyle, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditSubCustom, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditSubSeat, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditSubStyle, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditSubCustom, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditSubSeat, 10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditSubStyle, 11);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditSubCustom, 12);
    }

    public long mDirtyFlags = -1;

    public LayoutEditSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Thirteen is slot 0 for the root plus twelve ids; adding a view means adding a table
        // entry, raising this size and adding a cast in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutEditSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast must match the view's real class; a listed id found on a view of another type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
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
        // Accepts any variable id by returning true but keeps nothing.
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
