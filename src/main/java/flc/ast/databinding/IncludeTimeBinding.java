/*
 * Stores the root LinearLayout of include_time and eight child LinearLayouts as public final
 * fields, so screens read the views directly from the binding. The Impl subclass finds the views
 * and calls this constructor. The constructor first hands the root and field count to
 * ViewDataBinding and then assigns each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the time preview section (include_time) that the screens read.
 */
public abstract class IncludeTimeBinding extends ViewDataBinding
{
    /**
     * The root container; the Impl fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout llIncludeTime;
    /**
     * llIncludeTime1 to llIncludeTime8 match slots 1 to 8 of the Impl's id table, in the same
     * order.
     */
    @NonNull
    public final LinearLayout llIncludeTime1;
    @NonNull
    public final LinearLayout llIncludeTime2;
    @NonNull
    public final LinearLayout llIncludeTime3;
    @NonNull
    public final LinearLayout llIncludeTime4;
    @NonNull
    public final LinearLayout llIncludeTime5;
    @NonNull
    public final LinearLayout llIncludeTime6;
    @NonNull
    public final LinearLayout llIncludeTime7;
    @NonNull
    public final LinearLayout llIncludeTime8;

    public IncludeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIncludeTime0
        , LinearLayout llIncludeTime10
        , LinearLayout llIncludeTime20
        , LinearLayout llIncludeTime30
        , LinearLayout llIncludeTime40
        , LinearLayout llIncludeTime50
        , LinearLayout llIncludeTime60
        , LinearLayout llIncludeTime70
        , LinearLayout llIncludeTime80
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncludeTime = llIncludeTime0;
        this.llIncludeTime1 = llIncludeTime10;
        this.llIncludeTime2 = llIncludeTime20;
        this.llIncludeTime3 = llIncludeTime30;
        this.llIncludeTime4 = llIncludeTime40;
        this.llIncludeTime5 = llIncludeTime50;
        this.llIncludeTime6 = llIncludeTime60;
        this.llIncludeTime7 = llIncludeTime70;
        this.llIncludeTime8 = llIncludeTime80;
    }
}
