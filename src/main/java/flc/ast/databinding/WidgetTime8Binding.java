/*
 * Gives screens typed access to four widget_time8 views: the frame, a background layout and two
 * labels. Its shape matches WidgetTime5Binding, but it is a separate type tied to its own layout.
 * Each final field is set once from the slots WidgetTime8BindingImpl passes in order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a time style (widget_time8) that the screens read.
 */
public abstract class WidgetTime8Binding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;

    public WidgetTime8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame0
        , LinearLayout background0
        , TextView label10
        , TextView label20
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame0;
        this.background = background0;
        this.label1 = label10;
        this.label2 = label20;
    }
}
