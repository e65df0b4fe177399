/*
 * Holds typed references to the weather-editing screen's views: the event container, five included
 * weather widget bindings, an add image, and back and save text views. A concrete subclass finds
 * each view in the inflated layout and passes it to the constructor, which stores it in a final
 * field that is not reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditWeatherBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final flc.ast.databinding.WidgetWeather1Binding layoutWeather1;
    @NonNull
    public final flc.ast.databinding.WidgetWeather2Binding layoutWeather2;
    @NonNull
    public final flc.ast.databinding.WidgetWeather3Binding layoutWeather3;
    @NonNull
    public final flc.ast.databinding.WidgetWeather4Binding layoutWeather4;
    @NonNull
    public final flc.ast.databinding.WidgetWeather5Binding layoutWeather5;
    @NonNull
    public final android.widget.ImageView ivEditWeatherAdd;
    @NonNull
    public final android.widget.TextView tvEditWeatherBack;
    @NonNull
    public final android.widget.TextView tvEditWeatherSave;
    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * ActivityEditWeatherBindingImpl passes 5, one for each included widget. Every other argument
     * is stored unchanged in its matching field.
     */
    public ActivityEditWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, stark.common.basic.view.container.StkEvent1Container container, flc.ast.databinding.WidgetWeather1Binding layoutWeather1, flc.ast.databinding.WidgetWeather2Binding layoutWeather2, flc.ast.databinding.WidgetWeather3Binding layoutWeather3, flc.ast.databinding.WidgetWeather4Binding layoutWeather4, flc.ast.databinding.WidgetWeather5Binding layoutWeather5, android.widget.ImageView ivEditWeatherAdd, android.widget.TextView tvEditWeatherBack, android.widget.TextView tvEditWeatherSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutWeather1 = layoutWeather1;
        this.layoutWeather2 = layoutWeather2;
        this.layoutWeather3 = layoutWeather3;
        this.layoutWeather4 = layoutWeather4;
        this.layoutWeather5 = layoutWeather5;
        this.ivEditWeatherAdd = ivEditWeatherAdd;
        this.tvEditWeatherBack = tvEditWeatherBack;
        this.tvEditWeatherSave = tvEditWeatherSave;
    }

}
