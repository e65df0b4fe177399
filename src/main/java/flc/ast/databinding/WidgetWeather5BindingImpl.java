/*
 * Binding for a weather layout that only exposes its root LinearLayout, so the generated cycle is
 * a flag. It is marked dirty on construction or invalidateAll, a rebind is requested, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds widget_weather5 by id only. It has no variables or observed fields.
 */
public class WidgetWeather5BindingImpl extends WidgetWeather5Binding
{
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
    }

    /**
     * Any nonzero value means a rebind is pending; the lock in the methods below guards it, since
     * requestRebind and executeBindings can run on different threads.
     */
    public long mDirtyFlags = -1;

    public WidgetWeather5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private WidgetWeather5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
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

    /**
     * Reports every variable as handled, although it stores none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    /**
     * No fields are observed, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * Only clears the flag; with no bound expressions, no view is updated here.
     */
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
}
