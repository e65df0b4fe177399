/*
 * Exposes five views of a countdown layout as final fields: the LinearLayout layoutCountdown, the
 * tvName TextView, and the ImageViews ivDays, ivWeek and ivDate. The subclass supplies them in a
 * single constructor call, so the fields always refer to the same view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a countdown style (widget_countdown2) that the screens read.
 */
public abstract class WidgetCountdown2Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout layoutCountdown;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivDays;
    @NonNull
    public final ImageView ivWeek;
    @NonNull
    public final ImageView ivDate;

    /**
     * ViewDataBinding is initialised first, and the view assignments follow in parameter order.
     */
    public WidgetCountdown2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCountdown0
        , TextView tvName0
        , ImageView ivDays0
        , ImageView ivWeek0
        , ImageView ivDate0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCountdown = layoutCountdown0;
        this.tvName = tvName0;
        this.ivDays = ivDays0;
        this.ivWeek = ivWeek0;
        this.ivDate = ivDate0;
    }
}
