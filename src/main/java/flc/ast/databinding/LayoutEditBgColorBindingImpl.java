/*
 * Binds layout_edit_bg_color to nine views of mixed types with no data variables. The static table
 * maps eight ids to slots 1 to 8, and mapBindings fills a nine-slot array with the root at slot 0.
 * The private constructor casts each slot to the type the base class expects. The public
 * constructor then tags the root and calls invalidateAll, and the scheduled executeBindings only
 * clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_edit_bg_color by id only. It has no variables or observed fields.
 */
public class LayoutEditBgColorBindingImpl extends LayoutEditBgColorBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here must match the cast order in the private constructor: 1 and 2 are
        // LinearLayouts, 3 and 4 TextViews, 5 and 6 Views, 7 and 8 RecyclerViews.
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditBgColor1, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditBgColor2, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditBgColor1, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditBgColor2, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditBgColor1, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditBgColor2, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditBgColor1, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditBgColor2, 8);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1; 0 means nothing is
     * pending.
     */
    public long mDirtyFlags = -1;

    public LayoutEditBgColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutEditBgColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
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
            // True from construction until executeBindings runs, since invalidateAll always leaves
            // the flag non-zero.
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
