package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the time selection layout's views. The fields are final and set once.
 */
public abstract class ActivitySelTimeBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView backText;
    @NonNull
    public final ImageView startImage;
    @NonNull
    public final WheelView wheel1;
    @NonNull
    public final WheelView wheel2;
    @NonNull
    public final WheelView wheel3;

    /**
     * startImage comes before backText here, unlike the field order. The three WheelViews share a
     * type, so a swap compiles but misbinds.
     */
    public ActivitySelTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , ImageView startImage0
        , TextView backText0
        , WheelView wheel10
        , WheelView wheel20
        , WheelView wheel30
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.backText = backText0;
        this.startImage = startImage0;
        this.wheel1 = wheel10;
        this.wheel2 = wheel20;
        this.wheel3 = wheel30;
    }


}
