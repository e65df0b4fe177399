/*
 * Abstract holder for the calendar include: an unnumbered LinearLayout, seven bindings for nested
 * time layouts and seven numbered LinearLayouts. A subclass builds the nested bindings and finds
 * the layouts, then passes all fifteen through the constructor in declared order.
 * FragmentWidgetBinding reaches this object through its includeCalender field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the calendar preview section (include_calender) that the screens read.
 */
public abstract class IncludeCalenderBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llIncludeCalender;
    /**
     * Nested bindings are numbered 1, 2 and 5 through 9; the last five carry a Default suffix in
     * their type names.
     */
    @NonNull
    public final IncludeTime1Binding includeTime1;
    @NonNull
    public final IncludeTime2Binding includeTime2;
    @NonNull
    public final IncludeTime5DefaultBinding includeTime5Default;
    @NonNull
    public final IncludeTime6DefaultBinding includeTime6Default;
    @NonNull
    public final IncludeTime7DefaultBinding includeTime7Default;
    @NonNull
    public final IncludeTime8DefaultBinding includeTime8Default;
    @NonNull
    public final IncludeTime9DefaultBinding includeTime9Default;
    /**
     * llIncludeCalender1 to llIncludeCalender7 are distinct from llIncludeCalender above, which
     * has no number.
     */
    @NonNull
    public final LinearLayout llIncludeCalender1;
    @NonNull
    public final LinearLayout llIncludeCalender2;
    @NonNull
    public final LinearLayout llIncludeCalender3;
    @NonNull
    public final LinearLayout llIncludeCalender4;
    @NonNull
    public final LinearLayout llIncludeCalender5;
    @NonNull
    public final LinearLayout llIncludeCalender6;
    @NonNull
    public final LinearLayout llIncludeCalender7;

    /**
     * A trailing 0 is appended to each field name for its parameter, so includeTime10 fills
     * includeTime1 and llIncludeCalender10 fills llIncludeCalender1; neither is a tenth item.
     * Arguments are stored by position only, so passing two LinearLayouts in swapped order
     * compiles and crosses them.
     */
    public IncludeCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIncludeCalender0
        , IncludeTime1Binding includeTime10
        , IncludeTime2Binding includeTime20
        , IncludeTime5DefaultBinding includeTime5Default0
        , IncludeTime6DefaultBinding includeTime6Default0
        , IncludeTime7DefaultBinding includeTime7Default0
        , IncludeTime8DefaultBinding includeTime8Default0
        , IncludeTime9DefaultBinding includeTime9Default0
        , LinearLayout llIncludeCalender10
        , LinearLayout llIncludeCalender20
        , LinearLayout llIncludeCalender30
        , LinearLayout llIncludeCalender40
        , LinearLayout llIncludeCalender50
        , LinearLayout llIncludeCalender60
        , LinearLayout llIncludeCalender70
    )
    {
        // The base constructor runs first with the observed-field count, before any field here is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncludeCalender = llIncludeCalender0;
        this.includeTime1 = includeTime10;
        this.includeTime2 = includeTime20;
        this.includeTime5Default = includeTime5Default0;
        this.includeTime6Default = includeTime6Default0;
        this.includeTime7Default = includeTime7Default0;
        this.includeTime8Default = includeTime8Default0;
        this.includeTime9Default = includeTime9Default0;
        this.llIncludeCalender1 = llIncludeCalender10;
        this.llIncludeCalender2 = llIncludeCalender20;
        this.llIncludeCalender3 = llIncludeCalender30;
        this.llIncludeCalender4 = llIncludeCalender40;
        this.llIncludeCalender5 = llIncludeCalender50;
        this.llIncludeCalender6 = llIncludeCalender60;
        this.llIncludeCalender7 = llIncludeCalender70;
    }
}
