/*
 * Maps the wallpaper-preview layout, whose root is a StkRelativeLayout, into
 * ActivityWallPreviewBinding. mapBindings fills a 4-slot array from the root plus the three mapped
 * ids, and the constructor passes slots 3, 1 and 2 as the back, picture and lock images. No
 * variables are bound, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallPreviewBindingImpl extends ActivityWallPreviewBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWallPreviewImg,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWallPreviewLock,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWallPreviewBack,3);
    }

    public long mDirtyFlags = -1;

    public ActivityWallPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: the root in slot 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWallPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings)
    {
        // Map order is picture, lock, back, so slot 3 comes first to match the parent's back-image
        // parameter.
        super(bindingComponent, root, 0
                , (ImageView)bindings[3]
                , (ImageView)bindings[1]
                , (ImageView)bindings[2]
                );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // The root was cast to StkRelativeLayout just above; a root of another type would throw
        // ClassCastException before tagging.
        setRootTag(root);
        // Leaves the binding dirty, with a rebind requested.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            // No view is written; the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
