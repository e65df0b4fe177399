/*
 * Maps the wallpaper-details layout into ActivityWallDetailsBinding, with no bound variables. The
 * container id comes from com.sigmob.sdk.R and the other ids from cylxx.hxbz.xved.R. mapBindings
 * fills a 7-slot array, slot 0 being the root, and the private constructor casts slots 1 to 6 into
 * the parent's parameters. A dirty flag under the instance lock ties invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.sdk.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityWallDetailsBindingImpl extends ActivityWallDetailsBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWallDetailsBack,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWallDetailsShare,3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWallDetailsImg,4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWallDetailsPreview,5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWallDetailsApply,6);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ActivityWallDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWallDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings)
    {
        // Slot 6 goes to applyText0 and slot 5 to previewText0, the reverse of map order, to match
        // the parent. Slot 4 must be a RoundImageView or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView)bindings[2]
                , (RoundImageView)bindings[4]
                , (ImageView)bindings[3]
                , (TextView)bindings[6]
                , (TextView)bindings[5]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored there.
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
        // Every id is reported as accepted and nothing is stored, because the layout has no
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
