/*
 * Abstract holder for the widget tab: five bindings of included layouts, a StkEvent1Container,
 * four weather views with a StkRecycleView list, and five text views numbered 1 to 5.
 * FragmentWidgetBindingImpl builds the included bindings and finds the views, then passes all
 * seventeen here in order. Screens reach the included layouts' own views through the include
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the widget gallery tab (fragment_widget) that the screens read.
 */
public abstract class FragmentWidgetBinding extends ViewDataBinding
{
    /**
     * Each include field is a whole binding for another layout, so its views are read through it,
     * for example includeCalender.llIncludeCalender.
     */
    @NonNull
    public final IncludeCalenderBinding includeCalender;
    @NonNull
    public final IncludeCountdownBinding includeCountdown;
    @NonNull
    public final IncludeInterestBinding includeInterest;
    @NonNull
    public final IncludeTimeBinding includeTime;
    @NonNull
    public final IncludeWeatherBinding includeWeather;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivWeatherImg;
    @NonNull
    public final StkRecycleView rvWeather;
    @NonNull
    public final TextView tvWeatherLocation;
    @NonNull
    public final TextView tvWeatherTemp;
    @NonNull
    public final TextView tvWeatherTempCity;
    @NonNull
    public final TextView tvWeatherTime;
    /**
     * tvWidgetKind1 to tvWidgetKind5 are separate fields with no array, so code handling all five
     * must name each one.
     */
    @NonNull
    public final TextView tvWidgetKind1;
    @NonNull
    public final TextView tvWidgetKind2;
    @NonNull
    public final TextView tvWidgetKind3;
    @NonNull
    public final TextView tvWidgetKind4;
    @NonNull
    public final TextView tvWidgetKind5;

    /**
     * Parameter names add a trailing 0 to the field name, so tvWidgetKind10 fills tvWidgetKind1,
     * not a tenth field. The five include bindings come first, matching slots 1 to 5 in the Impl,
     * then the views in slots 6 to 17.
     */
    public FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeCalenderBinding includeCalender0
        , IncludeCountdownBinding includeCountdown0
        , IncludeInterestBinding includeInterest0
        , IncludeTimeBinding includeTime0
        , IncludeWeatherBinding includeWeather0
        , StkEvent1Container container0
        , ImageView ivWeatherImg0
        , StkRecycleView rvWeather0
        , TextView tvWeatherLocation0
        , TextView tvWeatherTemp0
        , TextView tvWeatherTempCity0
        , TextView tvWeatherTime0
        , TextView tvWidgetKind10
        , TextView tvWidgetKind20
        , TextView tvWidgetKind30
        , TextView tvWidgetKind40
        , TextView tvWidgetKind50
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeCalender = includeCalender0;
        this.includeCountdown = includeCountdown0;
        this.includeInterest = includeInterest0;
        this.includeTime = includeTime0;
        this.includeWeather = includeWeather0;
        this.container = container0;
        this.ivWeatherImg = ivWeatherImg0;
        this.rvWeather = rvWeather0;
        this.tvWeatherLocation = tvWeatherLocation0;
        this.tvWeatherTemp = tvWeatherTemp0;
        this.tvWeatherTempCity = tvWeatherTempCity0;
        this.tvWeatherTime = tvWeatherTime0;
        this.tvWidgetKind1 = tvWidgetKind10;
        this.tvWidgetKind2 = tvWidgetKind20;
        this.tvWidgetKind3 = tvWidgetKind30;
        this.tvWidgetKind4 = tvWidgetKind40;
        this.tvWidgetKind5 = tvWidgetKind50;
    }
}
