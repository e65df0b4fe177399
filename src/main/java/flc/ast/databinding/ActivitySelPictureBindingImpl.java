/*
 * Looks up the chooser's three views by id when built and hands them to ActivitySelPictureBinding.
 * It keeps one dirty flag whose only job is to report and clear a pending rebind, since no
 * expression sets any view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_sel_picture by id only. It has no variables or observed fields.
 */
public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Ids map to slots of the bindings array: back 1, confirm 2, grid 3, with slot 0 left for the
     * root.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivSelPictureBack, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivSelPictureConfirm, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvSelPicture, 3);
    }

    /**
     * Starts as -1, all 64 bits set, until the constructor's invalidateAll sets it to 0x1;
     * executeBindings clears it to 0, so hasPendingBindings turns from true to false.
     */
    public long mDirtyFlags = -1;

    public ActivitySelPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots hold the root plus three ids. An id absent from the layout leaves its slot
        // null, and a view of another class makes the cast in the next constructor throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySelPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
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
