/*
 * Exposes three views of one inflated calendar layout as final fields, set once when a subclass
 * constructor passes them in; screens then read container, tvWeek and tvDate directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar style (widget_calender1) that the screens read.
 */
public abstract class WidgetCalender1Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvDate;

    /**
     * The count is the number of observed fields, and WidgetCalender1BindingImpl passes 0.
     */
    public WidgetCalender1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container0
        , TextView tvWeek0
        , TextView tvDate0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.tvWeek = tvWeek0;
        this.tvDate = tvDate0;
    }
}
