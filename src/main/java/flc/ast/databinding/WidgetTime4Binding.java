/*
 * Gives screens typed access to three widget_time4 views: the frame in slot 0, a background layout
 * and a single time image, with no text view. Fields are final and set only by the constructor,
 * which WidgetTime4BindingImpl feeds in slot order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a time style (widget_time4) that the screens read.
 */
public abstract class WidgetTime4Binding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView timeImage;

    public WidgetTime4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame0
        , LinearLayout background0
        , ImageView timeImage0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame0;
        this.background = background0;
        this.timeImage = timeImage0;
    }
}
