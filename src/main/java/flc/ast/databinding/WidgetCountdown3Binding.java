/*
 * Gives screens the views of a countdown layout as final fields: layoutCountdown (a LinearLayout),
 * tvName and tvDate (TextViews) and ivDays (an ImageView). They are set once from constructor
 * arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a countdown style (widget_countdown3) that the screens read.
 */
public abstract class WidgetCountdown3Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout layoutCountdown;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivDays;
    @NonNull
    public final TextView tvDate;

    /**
     * The impl passes bindings[0] to bindings[3] in this order, so layoutCountdown0, tvName0,
     * ivDays0 and tvDate0 must stay aligned with its slots.
     */
    public WidgetCountdown3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCountdown0
        , TextView tvName0
        , ImageView ivDays0
        , TextView tvDate0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCountdown = layoutCountdown0;
        this.tvName = tvName0;
        this.ivDays = ivDays0;
        this.tvDate = tvDate0;
    }
}
