/*
 * Binds the screen listing the user's widgets, with a container, back text, two kind tabs, short
 * and long widget lists and a no-data text. mapBindings fills an 8-slot array from the root and
 * seven id-mapped views, and the private constructor casts the slots into the superclass fields.
 * There are no variables or includes, so mDirtyFlags only tracks a single invalidate-all bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.sdk.R;

public class ActivityMyWidgetBindingImpl extends ActivityMyWidgetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers given here are the ones the private constructor reads from: 1 the
        // container, 2 back, 3 and 4 the kind tabs, 5 short list, 6 long list, 7 no-data text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvMyWidgetBack, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvMyWidgetKind1, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvMyWidgetKind2, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvWidgetShortList, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvWidgetLongList, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvMyWidgetNoData, 7);
    }

    public ActivityMyWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus seven id views, and null is passed for the includes because
        // there are none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMyWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which puts the long list (slot 6)
        // before the short list (slot 5).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one invalidate-all bit; any nonzero value makes hasPendingBindings
                // true.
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
        // The constructor tracks zero local fields, so no change report applies and false tells
        // the caller no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; with no expressions there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
