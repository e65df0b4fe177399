/*
 * Gives screens typed access to six widget_time6 views: the frame, a background layout, hour,
 * colon and minute images, and one label. The constructor assigns each final field once, from the
 * views WidgetTime6BindingImpl casts out of slots 0 to 5 in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a time style (widget_time6) that the screens read.
 */
public abstract class WidgetTime6Binding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView hourImage;
    @NonNull
    public final ImageView colonImage;
    @NonNull
    public final ImageView minuteImage;
    @NonNull
    public final TextView label;

    /**
     * Three ImageView parameters sit side by side, so their order alone decides which image
     * becomes hourImage, colonImage or minuteImage.
     */
    public WidgetTime6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame0
        , LinearLayout background0
        , ImageView hourImage0
        , ImageView colonImage0
        , ImageView minuteImage0
        , TextView label0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame0;
        this.background = background0;
        this.hourImage = hourImage0;
        this.colonImage = colonImage0;
        this.minuteImage = minuteImage0;
        this.label = label0;
    }
}
