/*
 * Resolves the image preview's eight views by id in one mapBindings pass and hands them to
 * ActivityPreviewImgBinding. The constructor then tags the root and requests a first rebind. There
 * are no variables or observed fields, so each rebind only resets the dirty flag and leaves the
 * views untouched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_preview_img by id only. It has no variables or observed fields.
 */
public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding
{
    /**
     * Slots 1 to 8 follow the base constructor's parameter order; slot 0 is reserved for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPreviewImgBack, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPreviewImgShare, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPreviewImgDownload, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPreviewImgEdit, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPreviewImgChange, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPreviewImgPicture, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvPreviewImg, 8);
    }

    /**
     * Worked trace: -1 after the super call, 0x1 after invalidateAll in the constructor, 0 after
     * executeBindings. hasPendingBindings is true until the last step.
     */
    public long mDirtyFlags = -1;

    public ActivityPreviewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 9 = the root plus eight ids. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPreviewImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts trust the layout: if an id's view has another class, construction throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[8]
                );
        // Tags the root so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag and requests a deferred executeBindings.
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
        // No observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only this flag is reset; nothing is evaluated or written.
            mDirtyFlags = 0;
        }
    }
}
