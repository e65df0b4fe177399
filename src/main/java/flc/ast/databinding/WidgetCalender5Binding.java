/*
 * Exposes a calendar layout's LinearLayout container, two ImageViews (ivYearMonth, ivDay) and two
 * TextViews (tvWeek, tvChineseDate) as final fields. A subclass locates them and passes them up in
 * one constructor call, after which callers set images and text on them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar style (widget_calender5) that the screens read.
 */
public abstract class WidgetCalender5Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivYearMonth;
    @NonNull
    public final ImageView ivDay;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvChineseDate;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the impl passes 0, so no observed fields
     * are tracked.
     */
    public WidgetCalender5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container0
        , ImageView ivYearMonth0
        , ImageView ivDay0
        , TextView tvWeek0
        , TextView tvChineseDate0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivYearMonth = ivYearMonth0;
        this.ivDay = ivDay0;
        this.tvWeek = tvWeek0;
        this.tvChineseDate = tvChineseDate0;
    }
}
