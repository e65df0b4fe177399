/*
 * Maps the color dialog's layout, rooted in a LinearLayout, into DialogColorBinding; no variables
 * are bound. The static map gives eleven ids slots 1 to 11, mapBindings fills a 12-slot array, and
 * the private constructor casts each slot into the parent's parameters. A dirty flag under the
 * instance lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylxx.hxbz.xved.R;

import stark.common.basic.view.CircleRelativeLayout;

public class DialogColorBindingImpl extends DialogColorBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // ivColorCancel is read through the imported R and the other ids through the full
        // cylxx.hxbz.xved.R name; both refer to the same class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivColorCancel,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.colorView,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.codHex,3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivColorConfirm1,4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.redSeekBar,5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.redToolTip,6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.greenSeekBar,7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.greenToolTip,8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.blueSeekBar,9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.blueToolTip,10);
        // ivColorConfirm gets slot 11 and ivColorConfirm1 gets slot 4. The constructor passes them
        // as confirmImage and confirmImage1.
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivColorConfirm,11);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public DialogColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 12 slots: the root plus eleven ids. A new id needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings)
    {
        // Slots follow the parent's order: blue (9, 10), hex (3), preview (2), green (7, 8),
        // cancel (1), the two confirms (11, 4), then red (5, 6). A cast throws ClassCastException
        // on a type mismatch.
        super(bindingComponent, root, 0
                , (SeekBar)bindings[9]
                , (TextView)bindings[10]
                , (EditText)bindings[3]
                , (CircleRelativeLayout)bindings[2]
                , (SeekBar)bindings[7]
                , (TextView)bindings[8]
                , (ImageView)bindings[1]
                , (ImageView)bindings[11]
                , (ImageView)bindings[4]
                , (SeekBar)bindings[5]
                , (TextView)bindings[6]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root was cast to LinearLayout and its tag cleared just above before this binding is
        // stored on it.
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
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
