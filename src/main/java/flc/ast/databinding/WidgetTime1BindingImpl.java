/*
 * Finds a frame, a linear layout, an image and a text view in an inflated tree and stores them as
 * typed fields of WidgetTime1Binding. mapBindings fills a four-slot array from the id table, and
 * the private constructor casts each slot in order. A dirty flag then goes from all bits set, to
 * one bit, to zero once executeBindings runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds widget_time1 by id only. It has no variables or observed fields.
 */
public class WidgetTime1BindingImpl extends WidgetTime1Binding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slot 0 has no entry because mapBindings fills it from the root view. The three ids fill
        // slots 1 to 3, so the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.background, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.timeImage, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.label, 3);
    }

    public long mDirtyFlags = -1;

    public WidgetTime1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WidgetTime1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // One bit stands for the whole binding, as there are no variables to track separately.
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
