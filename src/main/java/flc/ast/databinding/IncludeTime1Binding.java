/*
 * Declares the two week-date TextViews of the include_time1 preview; the root view is not kept as
 * a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time1) that the screens read.
 */
public abstract class IncludeTime1Binding extends ViewDataBinding
{
    /**
     * Filled from slot 1 of the Impl's array.
     */
    @NonNull
    public final TextView tvIncludeTime1WeekDate1;
    @NonNull
    public final TextView tvIncludeTime1WeekDate2;

    /**
     * Parameters are in field order, slot 1 then slot 2.
     */
    public IncludeTime1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvIncludeTime1WeekDate10
        , TextView tvIncludeTime1WeekDate20
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIncludeTime1WeekDate1 = tvIncludeTime1WeekDate10;
        this.tvIncludeTime1WeekDate2 = tvIncludeTime1WeekDate20;
    }
}
