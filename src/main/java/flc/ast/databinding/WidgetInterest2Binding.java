/*
 * Gives typed access to two views of an interest layout: the root LinearLayout, as container, and
 * one ImageView. WidgetInterest2BindingImpl finds both views and passes them to the constructor,
 * which keeps them in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an interest style (widget_interest2) that the screens read.
 */
public abstract class WidgetInterest2Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivText1;

    public WidgetInterest2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView ivText1
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivText1 = ivText1;
    }
}
