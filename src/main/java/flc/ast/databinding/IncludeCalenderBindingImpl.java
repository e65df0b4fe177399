/*
 * Wires the calendar chooser layout: a root LinearLayout, seven included time-preview layouts and
 * seven LinearLayouts found by id. The public constructor has mapBindings fill a 15-slot array,
 * and the private one casts each slot into the parent's fields and then registers the seven
 * included bindings as children. Dirty state lives in mDirtyFlags under this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first, then forward to the seven children in one fixed order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds include_calender by id and its included layouts by their root tag. It has no variables or observed fields.
 */
public class IncludeCalenderBindingImpl extends IncludeCalenderBinding
{
    /**
     * Include table: slot 0, the root, contains seven layouts whose bindings fill slots 1 to 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Sized 15 to match the array mapBindings builds: 1 root, 7 included bindings and 7
        // id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel, so the i-th tag, slot and layout resource describe one
        // include. Reordering one array without the others puts the wrong binding type in a slot
        // and fails the cast.
        sIncludes.setIncludes(0,
            new String[] {"include_time1", "include_time2", "include_time5_default", "include_time6_default", "include_time7_default", "include_time8_default", "include_time9_default"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {cylxx.hxbz.xved.R.layout.include_time1, cylxx.hxbz.xved.R.layout.include_time2, cylxx.hxbz.xved.R.layout.include_time5_default, cylxx.hxbz.xved.R.layout.include_time6_default, cylxx.hxbz.xved.R.layout.include_time7_default, cylxx.hxbz.xved.R.layout.include_time8_default, cylxx.hxbz.xved.R.layout.include_time9_default});
        // Views looked up by id take slots 8 to 14, after the included bindings, in the order the
        // private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender1, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender2, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender3, 10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender4, 11);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender5, 12);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender6, 13);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llIncludeCalender7, 14);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public IncludeCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The slot array is built before delegating, because this() must be the first statement
        // and the private constructor needs the found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IncludeCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 0 observed fields. Each slot index must match the static tables, for example
        // bindings[3] is the include_time5_default binding and bindings[8] is llIncludeCalender1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (IncludeTime1Binding) bindings[1]
                , (IncludeTime2Binding) bindings[2]
                , (IncludeTime5DefaultBinding) bindings[3]
                , (IncludeTime6DefaultBinding) bindings[4]
                , (IncludeTime7DefaultBinding) bindings[5]
                , (IncludeTime8DefaultBinding) bindings[6]
                , (IncludeTime9DefaultBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                );
        // Registering each included binding as a child lets this binding drive its rebinds.
        setContainedBinding(this.includeTime1);
        setContainedBinding(this.includeTime2);
        setContainedBinding(this.includeTime5Default);
        setContainedBinding(this.includeTime6Default);
        setContainedBinding(this.includeTime7Default);
        setContainedBinding(this.includeTime8Default);
        setContainedBinding(this.includeTime9Default);
        // Tags the root so the binding can be found again from the view.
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
        // Runs after this object's lock is released; each child sets its own flag and requests its
        // own rebind.
        includeTime1.invalidateAll();
        includeTime2.invalidateAll();
        includeTime5Default.invalidateAll();
        includeTime6Default.invalidateAll();
        includeTime7Default.invalidateAll();
        includeTime8Default.invalidateAll();
        includeTime9Default.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // A nonzero flag means this binding still owes a bind. Otherwise the children are
            // checked in order and the first pending one returns true.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (includeTime1.hasPendingBindings())
        {
            return true;
        }
        if (includeTime2.hasPendingBindings())
        {
            return true;
        }
        if (includeTime5Default.hasPendingBindings())
        {
            return true;
        }
        if (includeTime6Default.hasPendingBindings())
        {
            return true;
        }
        if (includeTime7Default.hasPendingBindings())
        {
            return true;
        }
        if (includeTime8Default.hasPendingBindings())
        {
            return true;
        }
        if (includeTime9Default.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so every included binding shares the parent's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        includeTime1.setLifecycleOwner(lifecycleOwner);
        includeTime2.setLifecycleOwner(lifecycleOwner);
        includeTime5Default.setLifecycleOwner(lifecycleOwner);
        includeTime6Default.setLifecycleOwner(lifecycleOwner);
        includeTime7Default.setLifecycleOwner(lifecycleOwner);
        includeTime8Default.setLifecycleOwner(lifecycleOwner);
        includeTime9Default.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    /**
     * Returns false, so no field change ever schedules a rebind here.
     */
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
            // The flag is cleared before the children run, so an invalidateAll arriving mid-bind
            // sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinds each included layout in the same order used by the other forwarding methods.
        executeBindingsOn(includeTime1);
        executeBindingsOn(includeTime2);
        executeBindingsOn(includeTime5Default);
        executeBindingsOn(includeTime6Default);
        executeBindingsOn(includeTime7Default);
        executeBindingsOn(includeTime8Default);
        executeBindingsOn(includeTime9Default);
    }
}
