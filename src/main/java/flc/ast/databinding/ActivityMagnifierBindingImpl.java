/*
 * Binds the magnifier screen, which has no variables and no included layouts. mapBindings fills a
 * 6-slot array, slot 0 being the root and slots 1 to 5 the views listed by id, and the private
 * constructor casts those slots into the superclass fields. mDirtyFlags holds a single
 * invalidate-all bit that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views are found by id and put into the slot given: the back text at 1, the camera view
        // at 2, reduce at 3, the seek bar at 4 and add at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvMagnifierBack, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.cameraView, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivMagnifierReduce, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.sbMagnifier, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivMagnifierAdd, 5);
    }

    public ActivityMagnifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the includes because this layout has none, and 6 covers the root plus
        // five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMagnifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked; the casts take their slots in the superclass parameter
        // order, so 2, 5, 3, 4, 1.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since there are no child bindings and no per-field
                // flags.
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
        // No fields are observed, so any change report is ignored and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view values are set from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
