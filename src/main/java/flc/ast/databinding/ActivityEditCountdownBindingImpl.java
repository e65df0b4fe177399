/*
 * Binds the edit-countdown layout. mapBindings fills a 19-slot array from the root: slot 0 is the
 * root layout, 1 the parent of eight widget_countdown includes in slots 2 to 9, and 10 to 18 hold
 * the container, back text, title field, time text, three wheels, save text and add icon. The
 * private constructor casts the slots into the superclass fields and registers the eight includes.
 * The synchronized mDirtyFlags long is set by child changes and invalidateAll, read by
 * hasPendingBindings, and cleared by executeBindings before it rebinds every child.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylxx.hxbz.xved.R;

public class ActivityEditCountdownBindingImpl extends ActivityEditCountdownBinding {

    /**
     * Sized to the 19 binding slots. Names, slots and layout ids pair up by position, so
     * widget_countdown5, the fifth entry, fills slot 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"widget_countdown1", "widget_countdown2", "widget_countdown3", "widget_countdown4", "widget_countdown5", "widget_countdown6", "widget_countdown7", "widget_countdown8"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.widget_countdown1, R.layout.widget_countdown2,
                    R.layout.widget_countdown3, R.layout.widget_countdown4,
                    R.layout.widget_countdown5, R.layout.widget_countdown6,
                    R.layout.widget_countdown7, R.layout.widget_countdown8});
        // Slots here must agree with the casts in the private constructor; for example,
        // tvCountdownTime at 13 becomes tvEditCountdownDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 10);
        sViewsWithIds.put(R.id.tvEditCountdownBack, 11);
        sViewsWithIds.put(R.id.etCountdownTitle, 12);
        sViewsWithIds.put(R.id.tvCountdownTime, 13);
        sViewsWithIds.put(R.id.wheelView1, 14);
        sViewsWithIds.put(R.id.wheelView2, 15);
        sViewsWithIds.put(R.id.wheelView3, 16);
        sViewsWithIds.put(R.id.tvEditCountdownSave, 17);
        sViewsWithIds.put(R.id.ivEditCountdownAdd, 18);
    }

    public ActivityEditCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot used, 18, so every id and include slot has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is one local field per include, which matches onFieldChange ids 0 to 7 and bits
        // 0x1 to 0x80. Arguments follow the superclass parameters: the title field from slot 12
        // comes right after the container, then the includes, then slots 18, 13, 11 and 17, then
        // the wheels from 14 to 16.
        super(bindingComponent, root, 8
            , (stark.common.basic.view.container.StkEvent1Container) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (flc.ast.databinding.WidgetCountdown1Binding) bindings[2]
            , (flc.ast.databinding.WidgetCountdown2Binding) bindings[3]
            , (flc.ast.databinding.WidgetCountdown3Binding) bindings[4]
            , (flc.ast.databinding.WidgetCountdown4Binding) bindings[5]
            , (flc.ast.databinding.WidgetCountdown5Binding) bindings[6]
            , (flc.ast.databinding.WidgetCountdown6Binding) bindings[7]
            , (flc.ast.databinding.WidgetCountdown7Binding) bindings[8]
            , (flc.ast.databinding.WidgetCountdown8Binding) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.contrarywind.view.WheelView) bindings[14]
            , (com.contrarywind.view.WheelView) bindings[15]
            , (com.contrarywind.view.WheelView) bindings[16]
            );
        // Registers each include as contained, so its change notices arrive through onFieldChange.
        setContainedBinding(this.includeCountdown1);
        setContainedBinding(this.includeCountdown2);
        setContainedBinding(this.includeCountdown3);
        setContainedBinding(this.includeCountdown4);
        setContainedBinding(this.includeCountdown5);
        setContainedBinding(this.includeCountdown6);
        setContainedBinding(this.includeCountdown7);
        setContainedBinding(this.includeCountdown8);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the self bit and schedules the first pass, so all eight children are bound before
        // use.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x100, flag 8, one bit above the eight child bits, then invalidates every
     * child; requestRebind runs last, after all of them are dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includeCountdown1.invalidateAll();
        includeCountdown2.invalidateAll();
        includeCountdown3.invalidateAll();
        includeCountdown4.invalidateAll();
        includeCountdown5.invalidateAll();
        includeCountdown6.invalidateAll();
        includeCountdown7.invalidateAll();
        includeCountdown8.invalidateAll();
        requestRebind();
    }

    /**
     * Returns at the first source of pending work. For example, if mDirtyFlags is 0 and only
     * includeCountdown4 has work pending, it checks includes 1 to 3, then returns true at 4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCountdown1.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown2.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown3.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown4.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown5.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown6.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown7.hasPendingBindings()) {
            return true;
        }
        if (includeCountdown8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for any id and value; there are no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the same owner to the base class and to all eight included countdowns.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCountdown1.setLifecycleOwner(lifecycleOwner);
        includeCountdown2.setLifecycleOwner(lifecycleOwner);
        includeCountdown3.setLifecycleOwner(lifecycleOwner);
        includeCountdown4.setLifecycleOwner(lifecycleOwner);
        includeCountdown5.setLifecycleOwner(lifecycleOwner);
        includeCountdown6.setLifecycleOwner(lifecycleOwner);
        includeCountdown7.setLifecycleOwner(lifecycleOwner);
        includeCountdown8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping, not the widget numbers: 0 is includeCountdown3 and
        // 4 is includeCountdown7. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetCountdown3((flc.ast.databinding.WidgetCountdown3Binding) object, fieldId);
            case 1 :
                return onChangeWidgetCountdown4((flc.ast.databinding.WidgetCountdown4Binding) object, fieldId);
            case 2 :
                return onChangeWidgetCountdown1((flc.ast.databinding.WidgetCountdown1Binding) object, fieldId);
            case 3 :
                return onChangeWidgetCountdown2((flc.ast.databinding.WidgetCountdown2Binding) object, fieldId);
            case 4 :
                return onChangeWidgetCountdown7((flc.ast.databinding.WidgetCountdown7Binding) object, fieldId);
            case 5 :
                return onChangeWidgetCountdown8((flc.ast.databinding.WidgetCountdown8Binding) object, fieldId);
            case 6 :
                return onChangeWidgetCountdown5((flc.ast.databinding.WidgetCountdown5Binding) object, fieldId);
            case 7 :
                return onChangeWidgetCountdown6((flc.ast.databinding.WidgetCountdown6Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit (0x1) and returns true; other fieldIds return false with the
     * flags unchanged. The seven handlers below follow the same rule.
     */
    private boolean onChangeWidgetCountdown3(flc.ast.databinding.WidgetCountdown3Binding WidgetCountdown3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCountdown4(flc.ast.databinding.WidgetCountdown4Binding WidgetCountdown4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCountdown1(flc.ast.databinding.WidgetCountdown1Binding WidgetCountdown1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCountdown2(flc.ast.databinding.WidgetCountdown2Binding WidgetCountdown2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * includeCountdown7 owns bit 0x10 (flag 4), because bits follow the local field id, not the
     * widget number.
     */
    private boolean onChangeWidgetCountdown7(flc.ast.databinding.WidgetCountdown7Binding WidgetCountdown7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCountdown8(flc.ast.databinding.WidgetCountdown8Binding WidgetCountdown8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCountdown5(flc.ast.databinding.WidgetCountdown5Binding WidgetCountdown5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetCountdown6(flc.ast.databinding.WidgetCountdown6Binding WidgetCountdown6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit first, so a change reported during the pass survives as a new bit. It then
     * calls executeBindingsOn on all eight includes in widget order 1 to 8, even when only one bit
     * was set, such as 0x80 for includeCountdown6.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCountdown1);
        executeBindingsOn(includeCountdown2);
        executeBindingsOn(includeCountdown3);
        executeBindingsOn(includeCountdown4);
        executeBindingsOn(includeCountdown5);
        executeBindingsOn(includeCountdown6);
        executeBindingsOn(includeCountdown7);
        executeBindingsOn(includeCountdown8);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCountdown3
        flag 1 (0x2L): includeCountdown4
        flag 2 (0x4L): includeCountdown1
        flag 3 (0x8L): includeCountdown2
        flag 4 (0x10L): includeCountdown7
        flag 5 (0x20L): includeCountdown8
        flag 6 (0x40L): includeCountdown5
        flag 7 (0x80L): includeCountdown6
        flag 8 (0x100L): null
    flag mapping end*/
}
