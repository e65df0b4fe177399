/*
 * Maps the inflated scoreboard layout to typed view fields; no variables or expressions are bound.
 * The static map gives each view id a slot from 1 to 19. The public constructor has mapBindings
 * fill a 20-slot array from the view tree, and the private constructor casts those slots into the
 * parent's parameters in the parent's order. The only mutable state is the dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityScoreboardBindingImpl extends ActivityScoreboardBinding
{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slot numbers must be unique and below the 20 passed to mapBindings. Two ids on one slot
        // leave one of the views unbound, and a slot of 20 or more falls outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivScoreboardBack,1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llScoreboardTopView,2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvScoreboardTime,3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivScoreboardTimeStart,4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivScoreboardRecord,5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivScoreboardSave,6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llScoreboardSetView,7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.etTeam1Name,8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.etTeam2Name,9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivScoreboardScoreStart,10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llScoreboardScoreView,11);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rlTeam1Add,12);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTeam1Score,13);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rlTeam1Minus,14);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTeam1Name,15);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rlTeam2Add,16);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTeam2Score,17);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rlTeam2Minus,18);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvTeam2Name,19);
    }

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll resets it to 1, so a
     * new binding reports pending work.
     */
    public long mDirtyFlags = -1;

    public ActivityScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings)
    {
        // Arguments follow the parent's parameter order, not slot order. For example, slots 8 and
        // 9 (the two team-name EditTexts) come first and slot 1 (ivScoreboardBack) is third. A
        // cast throws ClassCastException if the view carrying that id is of another type.
        super(bindingComponent, root, 0
                , (EditText)bindings[8]
                , (EditText)bindings[9]
                , (ImageView)bindings[1]
                , (ImageView)bindings[5]
                , (ImageView)bindings[6]
                , (ImageView)bindings[10]
                , (ImageView)bindings[4]
                , (StkLinearLayout)bindings[11]
                , (StkLinearLayout)bindings[7]
                , (StkLinearLayout)bindings[2]
                , (StkRelativeLayout)bindings[12]
                , (StkRelativeLayout)bindings[14]
                , (StkRelativeLayout)bindings[16]
                , (StkRelativeLayout)bindings[18]
                , (TextView)bindings[3]
                , (TextView)bindings[15]
                , (TextView)bindings[13]
                , (TextView)bindings[19]
                , (TextView)bindings[17]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Slot 0's tag is cleared on the line above before this stores the binding on the root, so
        // the root view can later be traced back to this binding.
        setRootTag(root);
        // Leaves the new binding dirty, with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0 is the only flag in use, so plain assignment is enough and there is no other
            // bit to preserve.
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
        // The layout declares no variables, so every id is reported as accepted and the value is
        // not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is the whole rebind because no view is written; hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
