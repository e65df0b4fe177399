package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an interest style (widget_interest5) that the screens read.
 */
public abstract class WidgetInterest5Binding extends ViewDataBinding
{

    public WidgetInterest5Binding(Object _bindingComponent, View _root, int _localFieldCount
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
