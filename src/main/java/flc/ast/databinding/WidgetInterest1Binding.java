package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an interest style (widget_interest1) that the screens read.
 */
public abstract class WidgetInterest1Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;

    public WidgetInterest1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
