/*
 * Weather style 1 shows only the current conditions. Once a fetch has succeeded, it calls bindNow
 * for the icon, temperature and info text.
 */
package flc.ast.widget.weather;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;

/** Weather style 1: the weather now. */
public class WeatherCurrentWidget extends BaseWeatherWidget {

    public WeatherCurrentWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_weather1);
    }

    @Override
    protected void bindWeather(Context context, RemoteViews views) {
        bindNow(views);
    }
}
