/*
 * Gives screens typed access to seven widget_time7 views: the frame, a background layout and five
 * images, with no text view. Each final field is set once by the constructor, which
 * WidgetTime7BindingImpl calls with slots 0 to 6 in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a time style (widget_time7) that the screens read.
 */
public abstract class WidgetTime7Binding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView hourImage;
    @NonNull
    public final ImageView colonImage1;
    @NonNull
    public final ImageView minuteImage;
    @NonNull
    public final ImageView colonImage2;
    @NonNull
    public final ImageView secondImage;

    /**
     * The five ImageView parameters share one type, so the compiler cannot catch two of them
     * swapped. The caller's slot order alone decides which view each field gets.
     */
    public WidgetTime7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame0
        , LinearLayout background0
        , ImageView hourImage0
        , ImageView colonImage10
        , ImageView minuteImage0
        , ImageView colonImage20
        , ImageView secondImage0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame0;
        this.background = background0;
        this.hourImage = hourImage0;
        this.colonImage1 = colonImage10;
        this.minuteImage = minuteImage0;
        this.colonImage2 = colonImage20;
        this.secondImage = secondImage0;
    }
}
