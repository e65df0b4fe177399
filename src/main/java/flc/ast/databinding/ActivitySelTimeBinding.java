/*
 * Holds the time-picker layout's views: an event container, a back control, a start image and
 * three WheelView instances for hour, minute and second. A subclass passes them in from the
 * inflated layout, and the constructor stores each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelTimeBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivSelTimeBack;
    @NonNull
    public final ImageView ivSelTimeStart;
    @NonNull
    public final WheelView wheelSelTimeHour;
    @NonNull
    public final WheelView wheelSelTimeMinute;
    @NonNull
    public final WheelView wheelSelTimeSecond;

    /**
     * ivSelTimeBack is typed TextView and is filled from backText0, the third parameter. The three
     * WheelView parameters share a type, so their order alone decides which wheel is the hour,
     * minute or second one.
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
        this.ivSelTimeBack = backText0;
        this.ivSelTimeStart = startImage0;
        this.wheelSelTimeHour = wheel10;
        this.wheelSelTimeMinute = wheel20;
        this.wheelSelTimeSecond = wheel30;
    }


}
