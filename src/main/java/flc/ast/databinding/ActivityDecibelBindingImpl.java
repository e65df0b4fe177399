/*
 * Binds the decibel screen. Nine ids map to slots 1 to 9, and mapBindings fills a 10-slot array
 * with the StkLinearLayout root in slot 0. The constructor passes the nine views to the
 * superclass. All ids come from cylxx.hxbz.xved.R. With no variables or observed fields, the
 * remaining methods only manage the mDirtyFlags rebind marker.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylxx.hxbz.xved.R;

public class ActivityDecibelBindingImpl extends ActivityDecibelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDecibelBack, 1);
        sViewsWithIds.put(R.id.myCpv, 2);
        sViewsWithIds.put(R.id.tvDecibelNumber, 3);
        sViewsWithIds.put(R.id.tvDecibelText, 4);
        sViewsWithIds.put(R.id.tvDecibelMin, 5);
        sViewsWithIds.put(R.id.tvDecibelAverage, 6);
        sViewsWithIds.put(R.id.tvDecibelMax, 7);
        sViewsWithIds.put(R.id.tvDecibelStart, 8);
        sViewsWithIds.put(R.id.tvDecibelStop, 9);
    }
    @NonNull
    private final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityDecibelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot 0 for the root plus slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDecibelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order. The CircularProgressView from slot 2 (myCpv) comes
        // first, then the TextViews, for example tvDecibelAverage from slot 6 before tvDecibelBack
        // from slot 1.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.CircularProgressView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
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
        // Returning false means no field change ever triggers a rebind of this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. Views keep whatever state the activity gives them, because
            // there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
