/*
 * Binds the barrage screen. Six ids map to slots 1 to 6, and mapBindings fills a 7-slot array with
 * the root in slot 0. The constructor hands the views to ActivityBarrageBinding. No variables are
 * bound, so the flag methods only track whether one rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cylxx.hxbz.xved.R;

public class ActivityBarrageBindingImpl extends ActivityBarrageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBarrageBack, 1);
        sViewsWithIds.put(R.id.myMarquee, 2);
        sViewsWithIds.put(R.id.llBarrageBottom, 3);
        sViewsWithIds.put(R.id.ivBarrageStart, 4);
        sViewsWithIds.put(R.id.etBarrageText, 5);
        sViewsWithIds.put(R.id.ivBarrageSettings, 6);
    }

    public ActivityBarrageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBarrageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. Slot 5, id etBarrageText, goes first as
        // etBarrageContent, and slot 0, the root, goes fifth as llBarrageBgView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (stark.common.basic.view.MarqueeTextView) bindings[2]
            );
        // The root is kept in the superclass field rather than a separate one, so its layout tag
        // is cleared through llBarrageBgView before setRootTag attaches this binding to the view.
        this.llBarrageBgView.setTag(null);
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
            // Reports success for any id while storing nothing, since this class keeps no variable
            // fields.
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
