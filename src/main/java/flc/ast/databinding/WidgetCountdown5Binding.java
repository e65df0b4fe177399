/*
 * Gives typed access to five views of one countdown layout: the root LinearLayout and four
 * ImageViews for the name, the day count, the day unit and the date. WidgetCountdown5BindingImpl
 * finds the views and passes them to the constructor in this order, and the constructor stores
 * each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a countdown style (widget_countdown5) that the screens read.
 */
public abstract class WidgetCountdown5Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout layoutCountdown;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final ImageView ivDays;
    @NonNull
    public final ImageView ivDayUnit;
    @NonNull
    public final ImageView ivDate;

    public WidgetCountdown5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCountdown0
        , ImageView ivName0
        , ImageView ivDays0
        , ImageView ivDayUnit0
        , ImageView ivDate0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCountdown = layoutCountdown0;
        this.ivName = ivName0;
        this.ivDays = ivDays0;
        this.ivDayUnit = ivDayUnit0;
        this.ivDate = ivDate0;
    }
}
