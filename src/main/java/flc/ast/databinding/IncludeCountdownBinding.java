/*
 * Declares the fields for the countdown preview layout: one root LinearLayout and eight child
 * LinearLayouts, all set once in the constructor and final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the countdown preview section (include_countdown) that the screens read.
 */
public abstract class IncludeCountdownBinding extends ViewDataBinding
{
    /**
     * Root view of the section; the Impl passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout llIncludeCountdown;
    /**
     * llIncludeCountdown1 to llIncludeCountdown8 come from slots 1 to 8 of the Impl's id table, in
     * numeric order.
     */
    @NonNull
    public final LinearLayout llIncludeCountdown1;
    @NonNull
    public final LinearLayout llIncludeCountdown2;
    @NonNull
    public final LinearLayout llIncludeCountdown3;
    @NonNull
    public final LinearLayout llIncludeCountdown4;
    @NonNull
    public final LinearLayout llIncludeCountdown5;
    @NonNull
    public final LinearLayout llIncludeCountdown6;
    @NonNull
    public final LinearLayout llIncludeCountdown7;
    @NonNull
    public final LinearLayout llIncludeCountdown8;

    /**
     * Parameters arrive in field order, and the trailing 0 in each name keeps them apart from the
     * fields they fill.
     */
    public IncludeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIncludeCountdown0
        , LinearLayout llIncludeCountdown10
        , LinearLayout llIncludeCountdown20
        , LinearLayout llIncludeCountdown30
        , LinearLayout llIncludeCountdown40
        , LinearLayout llIncludeCountdown50
        , LinearLayout llIncludeCountdown60
        , LinearLayout llIncludeCountdown70
        , LinearLayout llIncludeCountdown80
    )
    {
        // Hands the component, root view and observed-field count to ViewDataBinding before the
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncludeCountdown = llIncludeCountdown0;
        this.llIncludeCountdown1 = llIncludeCountdown10;
        this.llIncludeCountdown2 = llIncludeCountdown20;
        this.llIncludeCountdown3 = llIncludeCountdown30;
        this.llIncludeCountdown4 = llIncludeCountdown40;
        this.llIncludeCountdown5 = llIncludeCountdown50;
        this.llIncludeCountdown6 = llIncludeCountdown60;
        this.llIncludeCountdown7 = llIncludeCountdown70;
        this.llIncludeCountdown8 = llIncludeCountdown80;
    }
}
