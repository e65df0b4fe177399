/*
 * Exposes the include_weather root LinearLayout and five child LinearLayouts as public final
 * fields for the screens. The Impl subclass resolves the six views and passes them in. This
 * constructor forwards the root and field count to ViewDataBinding, then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the weather preview section (include_weather) that the screens read.
 */
public abstract class IncludeWeatherBinding extends ViewDataBinding
{
    /**
     * The root container, filled from slot 0; llIncludeWeather1 to llIncludeWeather5 follow from
     * slots 1 to 5.
     */
    @NonNull
    public final LinearLayout llIncludeWeather;
    @NonNull
    public final LinearLayout llIncludeWeather1;
    @NonNull
    public final LinearLayout llIncludeWeather2;
    @NonNull
    public final LinearLayout llIncludeWeather3;
    @NonNull
    public final LinearLayout llIncludeWeather4;
    @NonNull
    public final LinearLayout llIncludeWeather5;

    public IncludeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIncludeWeather0
        , LinearLayout llIncludeWeather10
        , LinearLayout llIncludeWeather20
        , LinearLayout llIncludeWeather30
        , LinearLayout llIncludeWeather40
        , LinearLayout llIncludeWeather50
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncludeWeather = llIncludeWeather0;
        this.llIncludeWeather1 = llIncludeWeather10;
        this.llIncludeWeather2 = llIncludeWeather20;
        this.llIncludeWeather3 = llIncludeWeather30;
        this.llIncludeWeather4 = llIncludeWeather40;
        this.llIncludeWeather5 = llIncludeWeather50;
    }
}
