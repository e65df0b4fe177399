/*
 * Supplies the dialog layout's generated binding through two collaborating pieces. The static
 * table maps two view ids to slots 1 and 2 of the array that mapBindings fills. The private
 * constructor hands those two slots to the base binding as its RecyclerView and ColorGradientView.
 * One dirty-flag word is shared under the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.valtaza.colorpicker.lib.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_cp_picker by id only. It has no variables or observed fields.
 */
public class DialogCpPickerBindingImpl extends DialogCpPickerBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 1 and 2 are the array slots the private constructor reads, which is why
        // mapBindings below is asked for 3 slots, so that index 2 fits.
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.recyclerView, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.colorPanel, 2);
    }

    /**
     * The field starts with every bit set, and the constructor's invalidateAll then narrows it to
     * 1.
     */
    public long mDirtyFlags = -1;

    public DialogCpPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogCpPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ColorGradientView) bindings[2]
                );
        setRootTag(root);
        // Setting the flag and requesting a rebind here makes the first frame run executeBindings
        // once.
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
            // Any nonzero bit counts as pending, and only executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // The method returns true for every id even though no variable is stored.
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
            // Clearing the flag is the whole binding step, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
