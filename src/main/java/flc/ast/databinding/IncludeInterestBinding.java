/*
 * Declares the fields for the interest preview layout: the root LinearLayout and six child
 * LinearLayouts, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the interest preview section (include_interest) that the screens read.
 */
public abstract class IncludeInterestBinding extends ViewDataBinding
{
    /**
     * Root of the section, filled from slot 0 of the Impl's array.
     */
    @NonNull
    public final LinearLayout llIncludeInterest;
    /**
     * llIncludeInterest1 to llIncludeInterest6 match slots 1 to 6 of the Impl's id table.
     */
    @NonNull
    public final LinearLayout llIncludeInterest1;
    @NonNull
    public final LinearLayout llIncludeInterest2;
    @NonNull
    public final LinearLayout llIncludeInterest3;
    @NonNull
    public final LinearLayout llIncludeInterest4;
    @NonNull
    public final LinearLayout llIncludeInterest5;
    @NonNull
    public final LinearLayout llIncludeInterest6;

    /**
     * Arguments follow field order, and the trailing 0 only separates each name from its field.
     */
    public IncludeInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIncludeInterest0
        , LinearLayout llIncludeInterest10
        , LinearLayout llIncludeInterest20
        , LinearLayout llIncludeInterest30
        , LinearLayout llIncludeInterest40
        , LinearLayout llIncludeInterest50
        , LinearLayout llIncludeInterest60
    )
    {
        // The base constructor runs first with the component, root and observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncludeInterest = llIncludeInterest0;
        this.llIncludeInterest1 = llIncludeInterest10;
        this.llIncludeInterest2 = llIncludeInterest20;
        this.llIncludeInterest3 = llIncludeInterest30;
        this.llIncludeInterest4 = llIncludeInterest40;
        this.llIncludeInterest5 = llIncludeInterest50;
        this.llIncludeInterest6 = llIncludeInterest60;
    }
}
