/*
 * Builds the widget tab's binding from its root: mapBindings walks the existing tree, creating a
 * binding for each of five included layouts and collecting twelve views by id into one array. The
 * included bindings are then attached as children, so every later call that marks, checks, runs or
 * re-owns this binding is passed on to all five. The tab's own dirty flag only records that a
 * rebind was requested, since no view is set from data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_widget by id and its included layouts by their root tag. It has no variables or observed fields.
 */
public class FragmentWidgetBindingImpl extends FragmentWidgetBinding
{
    /**
     * Describes the layouts included under the root: their names, the slots their bindings take,
     * and their layout ids.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Sized 18 to match the bindings array. setIncludes(0, ...) places the includes inside
        // slot 0, the root, and puts include_calender at 1 through include_weather at 5 by
        // position across the three arrays, which must line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_calender", "include_countdown", "include_interest", "include_time", "include_weather"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {cylxx.hxbz.xved.R.layout.include_calender, cylxx.hxbz.xved.R.layout.include_countdown, cylxx.hxbz.xved.R.layout.include_interest, cylxx.hxbz.xved.R.layout.include_time, cylxx.hxbz.xved.R.layout.include_weather});
        // Own views start at 6 because slots 1 to 5 are taken by the includes; each number must
        // match the cast at that index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivWeatherImg, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rvWeather, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWeatherLocation, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWeatherTemp, 10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWeatherTempCity, 11);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWeatherTime, 12);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWidgetKind1, 13);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWidgetKind2, 14);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWidgetKind3, 15);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWidgetKind4, 16);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvWidgetKind5, 17);
    }

    public long mDirtyFlags = -1;

    public FragmentWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Eighteen slots: root 0, includes 1 to 5, views 6 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (IncludeCalenderBinding) bindings[1]
                , (IncludeCountdownBinding) bindings[2]
                , (IncludeInterestBinding) bindings[3]
                , (IncludeTimeBinding) bindings[4]
                , (IncludeWeatherBinding) bindings[5]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                );
        // Done before invalidateAll so that each include's own rebind request goes through this
        // binding rather than being scheduled separately.
        setContainedBinding(this.includeCalender);
        setContainedBinding(this.includeCountdown);
        setContainedBinding(this.includeInterest);
        setContainedBinding(this.includeTime);
        setContainedBinding(this.includeWeather);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        // Each include is invalidated too, so the next executeBindings has dirty children to run.
        includeCalender.invalidateAll();
        includeCountdown.invalidateAll();
        includeInterest.invalidateAll();
        includeTime.invalidateAll();
        includeWeather.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // Checks this binding's own flag first, then each include in turn, stopping at the first
        // pending one; with all clean the result is false. The includes are read outside this
        // object's lock.
        if (includeCalender.hasPendingBindings())
        {
            return true;
        }
        if (includeCountdown.hasPendingBindings())
        {
            return true;
        }
        if (includeInterest.hasPendingBindings())
        {
            return true;
        }
        if (includeTime.hasPendingBindings())
        {
            return true;
        }
        if (includeWeather.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each include the same owner, so their rebinds follow this binding's lifecycle.
        includeCalender.setLifecycleOwner(lifecycleOwner);
        includeCountdown.setLifecycleOwner(lifecycleOwner);
        includeInterest.setLifecycleOwner(lifecycleOwner);
        includeTime.setLifecycleOwner(lifecycleOwner);
        includeWeather.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the order of the include fields, after this
        // binding's own flag is cleared.
        executeBindingsOn(includeCalender);
        executeBindingsOn(includeCountdown);
        executeBindingsOn(includeInterest);
        executeBindingsOn(includeTime);
        executeBindingsOn(includeWeather);
    }
}
