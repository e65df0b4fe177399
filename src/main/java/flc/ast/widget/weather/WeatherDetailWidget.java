/*
 * Weather style 5 adds wind and humidity to bindNow's current conditions. Wind joins direction and
 * power with a space; humidity is prefixed with 湿度 and suffixed with %, e.g. 湿度 60%.
 */
package flc.ast.widget.weather;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;

/** Weather style 5: the weather now with wind and humidity. */
public class WeatherDetailWidget extends BaseWeatherWidget {

    public WeatherDetailWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_weather5);
    }

    @Override
    protected void bindWeather(Context context, RemoteViews views) {
        bindNow(views);
        views.setTextViewText(R.id.tvWind, weather.realtime.direct + " " + weather.realtime.power);
        views.setTextViewText(R.id.tvHumidity, "湿度 " + weather.realtime.humidity + "%");
    }
}
