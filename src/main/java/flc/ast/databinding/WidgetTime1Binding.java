/*
 * Gives typed access to four views of a time layout: a FrameLayout, a LinearLayout named
 * background, an ImageView for the time and a TextView label. The constructor forwards the first
 * three arguments to ViewDataBinding. It then stores the four views, in the order given, in final
 * fields.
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
 * Holds the views of a time style (widget_time1) that the screens read.
 */
public abstract class WidgetTime1Binding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView timeImage;
    @NonNull
    public final TextView label;

    public WidgetTime1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame0
        , LinearLayout background0
        , ImageView timeImage0
        , TextView label0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame0;
        this.background = background0;
        this.timeImage = timeImage0;
        this.label = label0;
    }
}
