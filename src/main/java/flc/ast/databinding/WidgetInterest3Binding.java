package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an interest style (widget_interest3) that the screens read.
 */
public abstract class WidgetInterest3Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;

    public WidgetInterest3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout a0
        , ImageView b0
        , ImageView c0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a0;
        this.b = b0;
        this.c = c0;
    }
}
