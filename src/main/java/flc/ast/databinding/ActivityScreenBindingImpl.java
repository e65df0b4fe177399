/*
 * Maps the inflated clock-display layout into ActivityScreenBinding; no variables or expressions
 * are bound. mapBindings fills a 7-slot array: slot 0 is the root and slots 1 to 6 come from the
 * static id map. The private constructor casts each slot into the parent's parameters. A dirty
 * flag, guarded by the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.utils.FlipLayout;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityScreenBindingImpl extends ActivityScreenBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // myFlip1, myFlip2 and myFlip3 go to slots 4, 5 and 6, which the constructor passes as the
        // hour, minute and second flips in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivScreenBack,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvScreenDate,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvScreenWeek,3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.myFlip1,4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.myFlip2,5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.myFlip3,6);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ActivityScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The 7 is the array size: the root in slot 0 plus six mapped ids. Adding an id means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings)
    {
        // Arguments go in the parent's order: back image, background layout, three flips, then
        // date and week. A cast throws ClassCastException if the view with that id is of another
        // type.
        super(bindingComponent, root, 0
                , (ImageView)bindings[1]
                , (StkLinearLayout) bindings[0]
                , (FlipLayout)bindings[4]
                , (FlipLayout)bindings[5]
                , (FlipLayout)bindings[6]
                , (TextView)bindings[2]
                , (TextView)bindings[3]
                );
        // llScreenBgView is slot 0, the same view as root. Its tag is cleared before setRootTag stores
        // this binding there.
        this.llScreenBgView.setTag(null);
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
        // No variables exist in this layout, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet =true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No view is written; resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
