/*
 * Produces WidgetCalender7Binding for an inflated root. Views are located by the ids in
 * sViewsWithIds and cast from a five-slot array, and a rebind is requested at once. Because there
 * are no variables or observed fields, setVariable, onFieldChange and executeBindings do no view
 * work.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds widget_calender7 by id only. It has no variables or observed fields.
 */
public class WidgetCalender7BindingImpl extends WidgetCalender7Binding
{
    /**
     * Static and shared, so every instance uses the same id-to-slot table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivYearMonth, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivDay, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWeek, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvChineseDate, 4);
    }

    public long mDirtyFlags = -1;

    public WidgetCalender7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Passes no included-layout information, so the five slots come only from the root and the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WidgetCalender7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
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
        // Called outside the lock, so the rebind request does not run while this binding's monitor
        // is held.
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
        // Reports success for any id, although it keeps no value.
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
