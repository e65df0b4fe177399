/*
 * Gives typed access to three views of another interest layout: the root LinearLayout, kept as
 * container, and two ImageViews. WidgetInterest4BindingImpl finds these views and passes them to
 * the constructor in this order, where each one is stored in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an interest style (widget_interest4) that the screens read.
 */
public abstract class WidgetInterest4Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivText1;
    @NonNull
    public final ImageView ivText2;

    public WidgetInterest4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView ivText1
        , ImageView ivText2
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivText1 = ivText1;
        this.ivText2 = ivText2;
    }
}
