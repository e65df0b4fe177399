/*
 * Maps the time-picker layout into ActivitySelTimeBinding, with no bound variables. The container
 * id is read from com.sigmob.sdk.R and the other five ids from cylxx.hxbz.xved.R. mapBindings
 * fills slots 1 to 6 of a 7-slot array, slot 0 being the root, and the private constructor casts
 * them into the parent's parameters. A single dirty flag under the instance lock links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.sigmob.sdk.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivitySelTimeBindingImpl extends ActivitySelTimeBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvSelTimeBack,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.wheelView1,3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.wheelView2,4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.wheelView3,5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivSelTimeStart,6);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ActivitySelTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seven slots: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySelTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings)
    {
        // Slot 6 (ivSelTimeStart) is passed before slot 2 (tvSelTimeBack) to match the parent's
        // start-image-then-back-text order. wheelView1 to wheelView3 become the hour, minute and
        // second wheels.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView)bindings[6]
                , (TextView)bindings[2]
                , (WheelView)bindings[3]
                , (WheelView)bindings[4]
                , (WheelView)bindings[5]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root was cast to StkLinearLayout and its tag cleared just above; this then stores
        // the binding on it.
        setRootTag(root);
        // Leaves the binding dirty, with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0 is the only flag, so plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, including the initial -1.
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
        // Every id is reported as accepted and the value is not stored, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No view is written; the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
