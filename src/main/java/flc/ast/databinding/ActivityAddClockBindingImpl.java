/*
 * Connects the add-clock screen's views to its binding. The static table maps eleven view ids to
 * slots 1 to 11, and mapBindings fills a 12-slot array with the StkLinearLayout root in slot 0.
 * The constructor passes each slot to the superclass. No variables or observable fields are bound,
 * so the dirty-flag methods only mark and clear a single pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sigmob.sdk.R;

public class ActivityAddClockBindingImpl extends ActivityAddClockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The simple name R here refers to the imported com.sigmob.sdk.R, so the container id
        // comes from that class. Every other entry names cylxx.hxbz.xved.R in full.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvAddClockBack, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.etAddClockTitle, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvAddClockTime1, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvAddClockTime2, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.etAddClockRemark, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvAddClockRemarkNum, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvAddClockDate1, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvAddClockDate2, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvColorList, 10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivAddClockSave, 11);
    }
    @NonNull
    private final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityAddClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: the root at slot 0 plus the eleven ids of the table, whose
        // slot numbers must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // etAddClockRemark is slot 6 in the table yet is passed second, so each index must match
        // its id entry.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
