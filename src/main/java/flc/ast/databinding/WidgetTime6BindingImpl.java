/*
 * Resolves six widget_time6 views by id for WidgetTime6Binding: a frame, a background, three
 * images and a label. mapBindings fills a six-slot array from the id table, and the private
 * constructor casts each slot, tags the root and calls invalidateAll. The dirty flag goes from -1
 * to 1 to 0 as executeBindings runs.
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
 * Binds widget_time6 by id only. It has no variables or observed fields.
 */
public class WidgetTime6BindingImpl extends WidgetTime6Binding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // The ids sit at slots 1 to 5 with the root at 0, which is why the constructor passes 6 as
        // the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.background, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.hourImage, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.colonImage, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.minuteImage, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.label, 5);
    }

    public long mDirtyFlags = -1;

    public WidgetTime6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WidgetTime6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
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
            // Nonzero means invalidateAll ran after the last executeBindings. With one bit in use,
            // the answer is simply whether that bit is set.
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
