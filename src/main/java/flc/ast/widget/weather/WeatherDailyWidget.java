/*
 * Weather style 3 sets the current icon and temperature the way bindNow does but leaves out the
 * info text. It then fills up to three forecast days with bindForecast.
 */
package flc.ast.widget.weather;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.utils.WeatherIcon;

/** Weather style 3: icon and temperature now, and the next three days. */
public class WeatherDailyWidget extends BaseWeatherWidget {

    public WeatherDailyWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_weather3);
    }

    @Override
    protected void bindWeather(Context context, RemoteViews views) {
        views.setImageViewResource(R.id.ivIcon, WeatherIcon.getIcon(weather.realtime.wid));
        views.setTextViewText(R.id.tvTemp, weather.realtime.temperature + "°c");
        bindForecast(views);
    }
}
