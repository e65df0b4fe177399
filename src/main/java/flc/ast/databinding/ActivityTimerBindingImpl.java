/*
 * Maps the timer layout into typed fields of ActivityTimerBinding, with no bound variables. The
 * static map assigns slots 1 to 7 to the back image, the hour, minute and second texts, and the
 * reset, start and stop images. mapBindings fills an 8-slot array, and the private constructor
 * passes the four ImageView slots and then the three TextView slots to the parent. A dirty flag
 * under the instance lock is set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityTimerBindingImpl extends ActivityTimerBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivTimerBack,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTimerHour,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTimerMinute,3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTimerSecond,4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivTimerReSet,5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivTimerStart,6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivTimerStop,7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ActivityTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 8 is the root slot plus seven mapped ids. A new id needs this raised and a slot number
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings)
    {
        // Slots are passed as 1, 5, 6, 7 and then 2, 3, 4. A cast throws ClassCastException if the
        // view with that id is of another type.
        super(bindingComponent, root, 0
                , (ImageView)bindings[1]
                , (ImageView)bindings[5]
                , (ImageView)bindings[6]
                , (ImageView)bindings[7]
                , (TextView)bindings[2]
                , (TextView)bindings[3]
                , (TextView)bindings[4]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above before this binding is stored on it.
        setRootTag(root);
        // Leaves the binding dirty, with a rebind requested.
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
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No view is written; the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
