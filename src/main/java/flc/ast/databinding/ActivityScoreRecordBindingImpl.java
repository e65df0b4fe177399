/*
 * Binds the score-record screen, which has no variables and no included layouts. mapBindings fills
 * a 4-slot array, slot 0 being the root linear layout and 1 to 3 the views found by id, and the
 * private constructor casts the slots into the superclass fields. mDirtyFlags only tracks the one
 * invalidate-all bit, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScoreRecordBindingImpl extends ActivityScoreRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The back text goes to slot 1, the record list (id rvScoreRecordList) to slot 2 and the
        // no-data text to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvScoreRecordBack, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvScoreRecordList, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvScoreRecordNoData, 3);
    }

    public ActivityScoreRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus three id views, and null is passed for the includes because
        // this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityScoreRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 2 goes first, then back from slot 1 and no-data from slot 3, matching
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (flc.ast.view.SlideRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by this single bit at construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so every change report returns false and requests nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass consists only of resetting the flags, since no view value depends on data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
