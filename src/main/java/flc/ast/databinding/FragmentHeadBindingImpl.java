/*
 * Finds fragment_head's eight views by their ids, casts them and hands them to
 * FragmentHeadBinding. The field names there differ from several ids, so the slot numbers are what
 * link the two. A single dirty flag records whether a rebind is pending and is cleared by
 * executeBindings, which sets nothing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.view.AvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_head by id only. It has no variables or observed fields.
 */
public class FragmentHeadBindingImpl extends FragmentHeadBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * ivHeadSave 1 goes to saveButton, ivHeadShare 2 to shareButton, ivHeadLast 3 to undoButton
     * and ivHeadNext 4 to redoButton; the rest share their ids' names. To move a view, change the
     * slot here and the cast in the constructor together.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivHeadSave, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivHeadShare, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivHeadLast, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivHeadNext, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.avatarView, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.viewPager, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tabLayout, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.loadingView, 8);
    }

    public long mDirtyFlags = -1;

    public FragmentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Nine slots: root 0 plus eight ids; sIncludes is null since nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (AvatarView) bindings[5]
                , (ViewPager) bindings[6]
                , (TabLayout) bindings[7]
                , (FrameLayout) bindings[8]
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // There are no observed fields, so a change report never asks for a rebind.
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
