/*
 * Binds the time-editing screen, which holds eight included time widget layouts plus color lists,
 * back, save and add controls. The public constructor lets mapBindings fill a 17-slot array from
 * the inflated views, and the private constructor casts each slot into the superclass fields. The
 * class keeps one dirty bit per included widget plus an invalidate-all bit in mDirtyFlags, guarded
 * by synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to all eight included bindings. The screen itself binds no variables, so
 * executeBindings only clears the flags and runs the children.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditTimeBindingImpl extends ActivityEditTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the array mapBindings fills: slot 0 the root scroll view, 1 the
        // relative layout that holds the includes, 2 to 9 the eight widget bindings, and 10 to 16
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All eight includes sit inside the view at slot 1, and the three arrays line up by
        // position: widget_time1 goes to slot 2 built from its own layout, and so on up to
        // widget_time8 at slot 9.
        sIncludes.setIncludes(1,
            new String[] {"widget_time1", "widget_time2", "widget_time3", "widget_time4", "widget_time5", "widget_time6", "widget_time7", "widget_time8"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {cylxx.hxbz.xved.R.layout.widget_time1, cylxx.hxbz.xved.R.layout.widget_time2, cylxx.hxbz.xved.R.layout.widget_time3, cylxx.hxbz.xved.R.layout.widget_time4, cylxx.hxbz.xved.R.layout.widget_time5, cylxx.hxbz.xved.R.layout.widget_time6, cylxx.hxbz.xved.R.layout.widget_time7, cylxx.hxbz.xved.R.layout.widget_time8});
        // Views that have an id but no binding expression are found by id, and each goes into the
        // slot given here, for example tvEditTimeSave into slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditTimeBack, 11);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditBgColorList, 12);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditTextColorList, 13);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvEditFrameColorList, 14);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditTimeSave, 15);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivEditTimeAdd, 16);
    }

    public ActivityEditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because its super call reads the
        // filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one for each included widget, matching the ids that
        // onFieldChange handles. The cast order must match the superclass constructor parameter by
        // parameter, because each argument is chosen by slot index and not by name.
        super(bindingComponent, root, 8
            , (stark.common.basic.view.container.StkEvent1Container) bindings[10]
            , (flc.ast.databinding.WidgetTime1Binding) bindings[2]
            , (flc.ast.databinding.WidgetTime2Binding) bindings[3]
            , (flc.ast.databinding.WidgetTime3Binding) bindings[4]
            , (flc.ast.databinding.WidgetTime4Binding) bindings[5]
            , (flc.ast.databinding.WidgetTime5Binding) bindings[6]
            , (flc.ast.databinding.WidgetTime6Binding) bindings[7]
            , (flc.ast.databinding.WidgetTime7Binding) bindings[8]
            , (flc.ast.databinding.WidgetTime8Binding) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (stark.common.basic.view.container.StkRecycleView) bindings[14]
            , (stark.common.basic.view.container.StkRecycleView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Each include is registered as contained in this binding, so under the data binding
        // library a rebind it requests is routed through this parent.
        setContainedBinding(this.time1Layout);
        setContainedBinding(this.time2Layout);
        setContainedBinding(this.time3Layout);
        setContainedBinding(this.time4Layout);
        setContainedBinding(this.time5Layout);
        setContainedBinding(this.time6Layout);
        setContainedBinding(this.time7Layout);
        setContainedBinding(this.time8Layout);
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[1]).setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Called once here so the first pass does a full bind; it replaces the all-ones starting
        // value of mDirtyFlags with only the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100) and drops any per-widget bits; any nonzero value is
                // enough for hasPendingBindings to report true.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated outside the lock; requestRebind then schedules this
        // binding's pass, and that pass runs them through executeBindings.
        time1Layout.invalidateAll();
        time2Layout.invalidateAll();
        time3Layout.invalidateAll();
        time4Layout.invalidateAll();
        time5Layout.invalidateAll();
        time6Layout.invalidateAll();
        time7Layout.invalidateAll();
        time8Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the onChange methods use to set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in widget order and the first pending one ends the search, so
        // flags of 0 with only time3Layout pending still return true.
        if (time1Layout.hasPendingBindings()) {
            return true;
        }
        if (time2Layout.hasPendingBindings()) {
            return true;
        }
        if (time3Layout.hasPendingBindings()) {
            return true;
        }
        if (time4Layout.hasPendingBindings()) {
            return true;
        }
        if (time5Layout.hasPendingBindings()) {
            return true;
        }
        if (time6Layout.hasPendingBindings()) {
            return true;
        }
        if (time7Layout.hasPendingBindings()) {
            return true;
        }
        if (time8Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets true back and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding is given the same lifecycle owner, so observers in the includes
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        time1Layout.setLifecycleOwner(lifecycleOwner);
        time2Layout.setLifecycleOwner(lifecycleOwner);
        time3Layout.setLifecycleOwner(lifecycleOwner);
        time4Layout.setLifecycleOwner(lifecycleOwner);
        time5Layout.setLifecycleOwner(lifecycleOwner);
        time6Layout.setLifecycleOwner(lifecycleOwner);
        time7Layout.setLifecycleOwner(lifecycleOwner);
        time8Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids pair with widgets as in the flag mapping below, not by widget number: id
        // 0 is time5Layout, id 6 is time1Layout.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetTime5((flc.ast.databinding.WidgetTime5Binding) object, fieldId);
            case 1 :
                return onChangeWidgetTime6((flc.ast.databinding.WidgetTime6Binding) object, fieldId);
            case 2 :
                return onChangeWidgetTime3((flc.ast.databinding.WidgetTime3Binding) object, fieldId);
            case 3 :
                return onChangeWidgetTime4((flc.ast.databinding.WidgetTime4Binding) object, fieldId);
            case 4 :
                return onChangeWidgetTime7((flc.ast.databinding.WidgetTime7Binding) object, fieldId);
            case 5 :
                return onChangeWidgetTime8((flc.ast.databinding.WidgetTime8Binding) object, fieldId);
            case 6 :
                return onChangeWidgetTime1((flc.ast.databinding.WidgetTime1Binding) object, fieldId);
            case 7 :
                return onChangeWidgetTime2((flc.ast.databinding.WidgetTime2Binding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeWidgetTime5(flc.ast.databinding.WidgetTime5Binding WidgetTime5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 belongs to time5Layout. Returning true tells the caller a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern with bits from the flag mapping: time3Layout
     * sets 0x4 and time1Layout sets 0x40, so if both change the flags become 0x44.
     */
    private boolean onChangeWidgetTime6(flc.ast.databinding.WidgetTime6Binding WidgetTime6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTime3(flc.ast.databinding.WidgetTime3Binding WidgetTime3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTime4(flc.ast.databinding.WidgetTime4Binding WidgetTime4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTime7(flc.ast.databinding.WidgetTime7Binding WidgetTime7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTime8(flc.ast.databinding.WidgetTime8Binding WidgetTime8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTime1(flc.ast.databinding.WidgetTime1Binding WidgetTime1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTime2(flc.ast.databinding.WidgetTime2Binding WidgetTime2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during the
            // pass sets its bit again and is not wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run now in order 1 to 8, whatever bits were set, because
        // no per-bit check is made.
        executeBindingsOn(time1Layout);
        executeBindingsOn(time2Layout);
        executeBindingsOn(time3Layout);
        executeBindingsOn(time4Layout);
        executeBindingsOn(time5Layout);
        executeBindingsOn(time6Layout);
        executeBindingsOn(time7Layout);
        executeBindingsOn(time8Layout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time5Layout
        flag 1 (0x2L): time6Layout
        flag 2 (0x4L): time3Layout
        flag 3 (0x8L): time4Layout
        flag 4 (0x10L): time7Layout
        flag 5 (0x20L): time8Layout
        flag 6 (0x40L): time1Layout
        flag 7 (0x80L): time2Layout
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
