package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a weather style (widget_weather5) that the screens read.
 */
public abstract class WidgetWeather5Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;

    public WidgetWeather5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
