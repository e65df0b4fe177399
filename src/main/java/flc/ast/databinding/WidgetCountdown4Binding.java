/*
 * Gives typed access to three views of one countdown layout: the root LinearLayout, a name
 * TextView and a days TextView. The subclass in WidgetCountdown4BindingImpl finds these views and
 * passes them to the constructor, which stores each one once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a countdown style (widget_countdown4) that the screens read.
 */
public abstract class WidgetCountdown4Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout layoutCountdown;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDays;

    public WidgetCountdown4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCountdown0
        , TextView tvName0
        , TextView tvDays0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCountdown = layoutCountdown0;
        this.tvName = tvName0;
        this.tvDays = tvDays0;
    }
}
