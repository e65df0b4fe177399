/*
 * Binds the edit-calendar screen's layout to seven included calendar widget bindings, a container,
 * back and save text views and an add icon. The public constructor has mapBindings walk the root
 * into a 13-slot array using the two static tables. The private constructor then casts each slot
 * into a superclass field and registers the seven children. The mDirtyFlags long, always read and
 * written while synchronized on this, links the methods: child changes and invalidateAll set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding every child.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylxx.hxbz.xved.R;

public class ActivityEditCalenderBindingImpl extends ActivityEditCalenderBinding {

    /**
     * Sized to the 13 binding slots; the seven widget_calender layouts are children of the view in
     * slot 1 and fill slots 2 to 8 by position, so widget_calender3 lands in slot 4 and becomes
     * calender3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views with ids the fixed slots 9 to 12; the casts in the private constructor read
     * these same slots, so both places must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"widget_calender1", "widget_calender2", "widget_calender3", "widget_calender4", "widget_calender5", "widget_calender6", "widget_calender7"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.widget_calender1, R.layout.widget_calender2,
                    R.layout.widget_calender3, R.layout.widget_calender4,
                    R.layout.widget_calender5, R.layout.widget_calender6,
                    R.layout.widget_calender7});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 9);
        sViewsWithIds.put(R.id.tvEditCalenderBack, 10);
        sViewsWithIds.put(R.id.tvEditCalenderSave, 11);
        sViewsWithIds.put(R.id.ivEditCalenderAdd, 12);
    }

    public ActivityEditCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns one array of 13 entries: slot 0 is the root layout, 1 the parent of the
        // includes, 2 to 8 the child bindings and 9 to 12 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, one per included calendar, which matches
        // onFieldChange ids 0 to 6. Arguments follow the superclass parameter order, not slot
        // order, so the ImageView from slot 12 comes before the TextViews from slots 10 and 11.
        super(bindingComponent, root, 7
            , (stark.common.basic.view.container.StkEvent1Container) bindings[9]
            , (flc.ast.databinding.WidgetCalender1Binding) bindings[2]
            , (flc.ast.databinding.WidgetCalender2Binding) bindings[3]
            , (flc.ast.databinding.WidgetCalender3Binding) bindings[4]
            , (flc.ast.databinding.WidgetCalender4Binding) bindings[5]
            , (flc.ast.databinding.WidgetCalender5Binding) bindings[6]
            , (flc.ast.databinding.WidgetCalender6Binding) bindings[7]
            , (flc.ast.databinding.WidgetCalender7Binding) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Each child is registered as contained in this binding, so its changes reach
        // onFieldChange here.
        setContainedBinding(this.calender1);
        setContainedBinding(this.calender2);
        setContainedBinding(this.calender3);
        setContainedBinding(this.calender4);
        setContainedBinding(this.calender5);
        setContainedBinding(this.calender6);
        setContainedBinding(this.calender7);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the self bit and schedules the first pass, so every child is bound before first
        // use.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80, which is flag 7, this binding's own bit; any child bits are
     * dropped because each child is invalidated next anyway. requestRebind runs last, after all
     * seven children are dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        calender1.invalidateAll();
        calender2.invalidateAll();
        calender3.invalidateAll();
        calender4.invalidateAll();
        calender5.invalidateAll();
        calender6.invalidateAll();
        calender7.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first, then the children in order 1 to 7, returning at
     * the first pending one. The result is false only when mDirtyFlags is 0 and no child is
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calender1.hasPendingBindings()) {
            return true;
        }
        if (calender2.hasPendingBindings()) {
            return true;
        }
        if (calender3.hasPendingBindings()) {
            return true;
        }
        if (calender4.hasPendingBindings()) {
            return true;
        }
        if (calender5.hasPendingBindings()) {
            return true;
        }
        if (calender6.hasPendingBindings()) {
            return true;
        }
        if (calender7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for any id and value; this class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calender1.setLifecycleOwner(lifecycleOwner);
        calender2.setLifecycleOwner(lifecycleOwner);
        calender3.setLifecycleOwner(lifecycleOwner);
        calender4.setLifecycleOwner(lifecycleOwner);
        calender5.setLifecycleOwner(lifecycleOwner);
        calender6.setLifecycleOwner(lifecycleOwner);
        calender7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the flag mapping, not the widget numbers: 0 is calender6 and 2 is
     * calender1. Ids outside 0 to 6 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalender6((flc.ast.databinding.WidgetCalender6Binding) object, fieldId);
            case 1 :
                return onChangeCalender7((flc.ast.databinding.WidgetCalender7Binding) object, fieldId);
            case 2 :
                return onChangeCalender1((flc.ast.databinding.WidgetCalender1Binding) object, fieldId);
            case 3 :
                return onChangeCalender2((flc.ast.databinding.WidgetCalender2Binding) object, fieldId);
            case 4 :
                return onChangeCalender3((flc.ast.databinding.WidgetCalender3Binding) object, fieldId);
            case 5 :
                return onChangeCalender4((flc.ast.databinding.WidgetCalender4Binding) object, fieldId);
            case 6 :
                return onChangeCalender5((flc.ast.databinding.WidgetCalender5Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit (here 0x1) and returns true; any other fieldId leaves the flags as
     * they are. The six handlers below follow the same rule with their own bits.
     */
    private boolean onChangeCalender6(flc.ast.databinding.WidgetCalender6Binding Calender6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalender7(flc.ast.databinding.WidgetCalender7Binding Calender7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalender1(flc.ast.databinding.WidgetCalender1Binding Calender1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalender2(flc.ast.databinding.WidgetCalender2Binding Calender2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalender3(flc.ast.databinding.WidgetCalender3Binding Calender3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalender4(flc.ast.databinding.WidgetCalender4Binding Calender4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalender5(flc.ast.databinding.WidgetCalender5Binding Calender5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed before the children run, so a change a child reports during this pass sets
     * a fresh bit instead of being wiped. Every child is then rebound in order 1 to 7, whichever
     * bit was set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(calender1);
        executeBindingsOn(calender2);
        executeBindingsOn(calender3);
        executeBindingsOn(calender4);
        executeBindingsOn(calender5);
        executeBindingsOn(calender6);
        executeBindingsOn(calender7);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calender6
        flag 1 (0x2L): calender7
        flag 2 (0x4L): calender1
        flag 3 (0x8L): calender2
        flag 4 (0x10L): calender3
        flag 5 (0x20L): calender4
        flag 6 (0x40L): calender5
        flag 7 (0x80L): null
    flag mapping end*/
}
