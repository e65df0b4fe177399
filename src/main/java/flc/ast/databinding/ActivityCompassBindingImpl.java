/*
 * Binds the compass screen. The static table assigns six ids to slots 1 to 6, and mapBindings
 * fills a 7-slot array whose slot 0 is the StkNestedScrollView root. The constructor passes slots
 * 1 to 6 to the superclass. There is no binding work: invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sigmob.sdk.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here R is the imported com.sigmob.sdk.R, so the container id is read from that class,
        // while the five compass ids name cylxx.hxbz.xved.R in full.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvCompassBack, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvCompassAngle, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivCompassAnim, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvCompassDirection, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvCompassDegrees, 6);
    }
    @NonNull
    private final stark.common.basic.view.container.StkNestedScrollView mboundView0;

    public ActivityCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: ivCompassAnim is slot 4 and is the second view argument,
        // while tvCompassBack is slot 2 and is the fourth.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 before requestRebind makes hasPendingBindings return true until
        // executeBindings resets it to 0.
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
