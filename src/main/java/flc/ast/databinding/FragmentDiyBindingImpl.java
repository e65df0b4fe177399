/*
 * Maps ten ids in fragment_diy to slots, casts each found view to the type the base class expects
 * and hands them to FragmentDiyBinding. Nothing is bound from data, so the dirty flag only tracks
 * whether a requested rebind has run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_diy by id only. It has no variables or observed fields.
 */
public class FragmentDiyBindingImpl extends FragmentDiyBinding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Slots 1 to 10 follow the base constructor's parameter order; slot 0 stays the root, which is
     * why mapBindings is asked for 11.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.pageRoot, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivDiyHotHead, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivDiyMyAlbum, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivDiyNext, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.hotHeadRecycler, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.myAlbumRecycler, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.refreshLayout, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.loadingView, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.emptyAlbumView, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.selectedPreview, 10);
    }

    /**
     * Public and initially -1; after construction it only moves between 0x1 and 0 under this
     * object's lock.
     */
    public long mDirtyFlags = -1;

    public FragmentDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // No includes here, so null is passed; an id absent from the layout yields a null slot and
        // so a null field despite @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (ImageView) bindings[10]
                );
        // Tags the root with this binding, then marks it dirty and asks for a rebind, which later
        // reaches executeBindings.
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
        // Clearing to 0 is the whole rebind: hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
}
