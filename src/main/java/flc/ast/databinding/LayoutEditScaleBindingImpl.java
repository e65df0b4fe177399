/*
 * Binds layout_edit_scale to its nine views with no variables or observed fields. mapBindings
 * fills a nine-slot array from the static id table, with the root at slot 0. The private
 * constructor casts the slots in the order LinearLayout, TextView, View, SeekBar, pairing Zoom and
 * Fillet at each step. Construction finishes by tagging the root and calling invalidateAll, which
 * schedules an executeBindings that only resets the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_edit_scale by id only. It has no variables or observed fields.
 */
public class LayoutEditScaleBindingImpl extends LayoutEditScaleBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditScaleZoom, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llEditScaleFillet, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditScaleZoom, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditScaleFillet, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditScaleZoom, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewEditScaleFillet, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.sbEditScaleZoom, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.sbEditScaleFillet, 8);
    }

    public long mDirtyFlags = -1;

    public LayoutEditScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Nine must be at least one more than the highest slot in the table, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutEditScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (SeekBar) bindings[7]
                , (SeekBar) bindings[8]
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0 is the only flag used; any non-zero value makes hasPendingBindings return
            // true.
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
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
}
