/*
 * Binds the weather-editing screen, with five included weather widget layouts and back, save and
 * add controls. The public constructor has mapBindings fill an 11-slot array, and the private
 * constructor casts the slots into the superclass fields and links the includes as children.
 * mDirtyFlags holds one bit for each widget plus bit 5 for invalidate-all, and reads and writes to
 * it are guarded by synchronized(this). Invalidation, pending checks, lifecycle owner and binding
 * passes are all passed on to the five includes, since the screen binds no variables of its own.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditWeatherBindingImpl extends ActivityEditWeatherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 the root linear layout, 1 the linear layout holding the includes, 2 to 6
        // the five weather widgets, and 7 to 10 the id-only views below, 11 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The arrays line up by position, so widget_weather3 is included inside slot 1, placed at
        // slot 4 and built from layout widget_weather3.
        sIncludes.setIncludes(1,
            new String[] {"widget_weather1", "widget_weather2", "widget_weather3", "widget_weather4", "widget_weather5"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {cylxx.hxbz.xved.R.layout.widget_weather1, cylxx.hxbz.xved.R.layout.widget_weather2, cylxx.hxbz.xved.R.layout.widget_weather3, cylxx.hxbz.xved.R.layout.widget_weather4, cylxx.hxbz.xved.R.layout.widget_weather5});
        // Id-only views map to fixed slots; the back text goes to 8, save to 9 and the add image
        // to 10, and the private constructor casts them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditWeatherBack, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvEditWeatherSave, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivEditWeatherAdd, 10);
    }

    public ActivityEditWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be filled before the private constructor runs, because its super call
        // reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per include; the casts must follow the superclass
        // parameter order, so slot 10 (the add image) comes before slots 8 and 9.
        super(bindingComponent, root, 5
            , (stark.common.basic.view.container.StkEvent1Container) bindings[7]
            , (flc.ast.databinding.WidgetWeather1Binding) bindings[2]
            , (flc.ast.databinding.WidgetWeather2Binding) bindings[3]
            , (flc.ast.databinding.WidgetWeather3Binding) bindings[4]
            , (flc.ast.databinding.WidgetWeather4Binding) bindings[5]
            , (flc.ast.databinding.WidgetWeather5Binding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each include as contained here, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutWeather1);
        setContainedBinding(this.layoutWeather2);
        setContainedBinding(this.layoutWeather3);
        setContainedBinding(this.layoutWeather4);
        setContainedBinding(this.layoutWeather5);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The root tag lets DataBindingUtil.getBinding(root) find this binding, and the later
        // invalidateAll replaces the all-ones starting flags with the single bit 0x20.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set; the per-widget bits 0x1 to 0x10 are cleared even if they were
                // pending.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated on its own, outside the lock, before this binding schedules
        // its own pass.
        layoutWeather1.invalidateAll();
        layoutWeather2.invalidateAll();
        layoutWeather3.invalidateAll();
        layoutWeather4.invalidateAll();
        layoutWeather5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first, then the includes in order, and the search stops at the
        // first pending one.
        if (layoutWeather1.hasPendingBindings()) {
            return true;
        }
        if (layoutWeather2.hasPendingBindings()) {
            return true;
        }
        if (layoutWeather3.hasPendingBindings()) {
            return true;
        }
        if (layoutWeather4.hasPendingBindings()) {
            return true;
        }
        if (layoutWeather5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all five includes, so their observers share this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWeather1.setLifecycleOwner(lifecycleOwner);
        layoutWeather2.setLifecycleOwner(lifecycleOwner);
        layoutWeather3.setLifecycleOwner(lifecycleOwner);
        layoutWeather4.setLifecycleOwner(lifecycleOwner);
        layoutWeather5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here the local ids match the widget numbers in sequence: id 0 is layoutWeather1 and id 4
        // is layoutWeather5, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWeather1((flc.ast.databinding.WidgetWeather1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutWeather2((flc.ast.databinding.WidgetWeather2Binding) object, fieldId);
            case 2 :
                return onChangeLayoutWeather3((flc.ast.databinding.WidgetWeather3Binding) object, fieldId);
            case 3 :
                return onChangeLayoutWeather4((flc.ast.databinding.WidgetWeather4Binding) object, fieldId);
            case 4 :
                return onChangeLayoutWeather5((flc.ast.databinding.WidgetWeather5Binding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeLayoutWeather1(flc.ast.databinding.WidgetWeather1Binding LayoutWeather1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWeather2(flc.ast.databinding.WidgetWeather2Binding LayoutWeather2, int fieldId) {
        // The same rule as above: if layoutWeather2 and layoutWeather4 both report fieldId 0, the
        // flags become 0x2 | 0x8 = 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWeather3(flc.ast.databinding.WidgetWeather3Binding LayoutWeather3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWeather4(flc.ast.databinding.WidgetWeather4Binding LayoutWeather4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWeather5(flc.ast.databinding.WidgetWeather5Binding LayoutWeather5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run, so a change made during the pass keeps
            // its new bit.
            mDirtyFlags = 0;
        }
        // All five includes run their pending bindings in order on every pass, whatever bits were
        // set.
        executeBindingsOn(layoutWeather1);
        executeBindingsOn(layoutWeather2);
        executeBindingsOn(layoutWeather3);
        executeBindingsOn(layoutWeather4);
        executeBindingsOn(layoutWeather5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWeather1
        flag 1 (0x2L): layoutWeather2
        flag 2 (0x4L): layoutWeather3
        flag 3 (0x8L): layoutWeather4
        flag 4 (0x10L): layoutWeather5
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
