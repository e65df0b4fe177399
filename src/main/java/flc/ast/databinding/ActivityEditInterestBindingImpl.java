/*
 * Binds the edit-interest layout: mapBindings fills a 13-slot array in which slot 1 is the parent
 * of five included interest widgets (slots 2 to 6), and slots 7 to 12 hold the container, back
 * text, a plain item row with its icon, save text and add icon. The private constructor casts the
 * slots into the superclass fields and registers the five includes. The synchronized mDirtyFlags
 * long is set by child changes and invalidateAll, read by hasPendingBindings, and cleared by
 * executeBindings before it rebinds each included widget. The row in slot 9 is an ordinary
 * LinearLayout, so it gets no bit, no lifecycle owner and no rebinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cylxx.hxbz.xved.R;

public class ActivityEditInterestBindingImpl extends ActivityEditInterestBinding {

    /**
     * Five includes pair up by position with slots 2 to 6; the fifth name is widget_interest6, so
     * it fills slot 6 and becomes widgetInterest6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * llInterest5 and ivInterest5Icon, in slots 9 and 10, are plain views reached by id rather
     * than child bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"widget_interest1", "widget_interest2", "widget_interest3", "widget_interest4", "widget_interest6"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.widget_interest1, R.layout.widget_interest2,
                    R.layout.widget_interest3, R.layout.widget_interest4,
                    R.layout.widget_interest6});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 7);
        sViewsWithIds.put(R.id.tvEditInterestBack, 8);
        sViewsWithIds.put(R.id.llInterest5, 9);
        sViewsWithIds.put(R.id.ivInterest5Icon, 10);
        sViewsWithIds.put(R.id.tvEditInterestSave, 11);
        sViewsWithIds.put(R.id.ivEditInterestAdd, 12);
    }

    public ActivityEditInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one local field per include, which matches onFieldChange ids 0 to 4. Arguments
        // follow the superclass parameters: container, the includes, the ImageView in slot 12
        // before the one in slot 10, the layout in slot 9, then texts from slots 8 and 11.
        super(bindingComponent, root, 5
            , (stark.common.basic.view.container.StkEvent1Container) bindings[7]
            , (flc.ast.databinding.WidgetInterest1Binding) bindings[2]
            , (flc.ast.databinding.WidgetInterest2Binding) bindings[3]
            , (flc.ast.databinding.WidgetInterest3Binding) bindings[4]
            , (flc.ast.databinding.WidgetInterest4Binding) bindings[5]
            , (flc.ast.databinding.WidgetInterest6Binding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Only the five included widgets are registered; the row in slot 9 has no binding to
        // register.
        setContainedBinding(this.widgetInterest1);
        setContainedBinding(this.widgetInterest2);
        setContainedBinding(this.widgetInterest3);
        setContainedBinding(this.widgetInterest4);
        setContainedBinding(this.widgetInterest6);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20, flag 5, which is this binding's own bit just above the five child bits, then
     * invalidates each child; requestRebind runs last.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        widgetInterest1.invalidateAll();
        widgetInterest2.invalidateAll();
        widgetInterest3.invalidateAll();
        widgetInterest4.invalidateAll();
        widgetInterest6.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags under the lock, then includes 1, 2, 3, 4 and 6 in turn, returning true at
     * the first with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetInterest1.hasPendingBindings()) {
            return true;
        }
        if (widgetInterest2.hasPendingBindings()) {
            return true;
        }
        if (widgetInterest3.hasPendingBindings()) {
            return true;
        }
        if (widgetInterest4.hasPendingBindings()) {
            return true;
        }
        if (widgetInterest6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the base class and to each of the five included widgets.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        widgetInterest1.setLifecycleOwner(lifecycleOwner);
        widgetInterest2.setLifecycleOwner(lifecycleOwner);
        widgetInterest3.setLifecycleOwner(lifecycleOwner);
        widgetInterest4.setLifecycleOwner(lifecycleOwner);
        widgetInterest6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids follow the flag mapping: 0 is widgetInterest3, 1 widgetInterest2, 2 widgetInterest4, 3
     * widgetInterest1 and 4 widgetInterest6. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetInterest3((flc.ast.databinding.WidgetInterest3Binding) object, fieldId);
            case 1 :
                return onChangeWidgetInterest2((flc.ast.databinding.WidgetInterest2Binding) object, fieldId);
            case 2 :
                return onChangeWidgetInterest4((flc.ast.databinding.WidgetInterest4Binding) object, fieldId);
            case 3 :
                return onChangeWidgetInterest1((flc.ast.databinding.WidgetInterest1Binding) object, fieldId);
            case 4 :
                return onChangeWidgetInterest6((flc.ast.databinding.WidgetInterest6Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and returns true; the four handlers below apply the same test with
     * bits 0x2 to 0x10.
     */
    private boolean onChangeWidgetInterest3(flc.ast.databinding.WidgetInterest3Binding WidgetInterest3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetInterest2(flc.ast.databinding.WidgetInterest2Binding WidgetInterest2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetInterest4(flc.ast.databinding.WidgetInterest4Binding WidgetInterest4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetInterest1(flc.ast.databinding.WidgetInterest1Binding WidgetInterest1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetInterest6(flc.ast.databinding.WidgetInterest6Binding WidgetInterest6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags before rebinding, so changes raised during the pass stay recorded. Each of
     * the five includes is rebound whichever bit was set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(widgetInterest1);
        executeBindingsOn(widgetInterest2);
        executeBindingsOn(widgetInterest3);
        executeBindingsOn(widgetInterest4);
        executeBindingsOn(widgetInterest6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widgetInterest3
        flag 1 (0x2L): widgetInterest2
        flag 2 (0x4L): widgetInterest4
        flag 3 (0x8L): widgetInterest1
        flag 4 (0x10L): widgetInterest6
        flag 5 (0x20L): null
    flag mapping end*/
}
