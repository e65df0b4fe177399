/*
 * Creates a WidgetCalender2Binding for an inflated root by looking up one id-marked view, then
 * marks the binding dirty and asks for a rebind. The rebind only resets mDirtyFlags, because no
 * expressions are bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds widget_calender2 by id only. It has no variables or observed fields.
 */
public class WidgetCalender2BindingImpl extends WidgetCalender2Binding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate goes to slot 1, which leaves slot 0 for the root container.
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvDate, 1);
    }

    public long mDirtyFlags = -1;

    public WidgetCalender2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The count 2 is one more than the highest index in sViewsWithIds, so every listed view
        // has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WidgetCalender2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                );
        // Tags the root with this binding so it can be recovered from the view later.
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

    /**
     * Accepts any id and stores nothing, since there are no variables to set.
     */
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
