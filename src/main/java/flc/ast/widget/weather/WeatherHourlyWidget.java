package flc.ast.widget.weather;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;

/** Weather style 4: the temperature now and the next three days (the service gives days, not hours). */
public class WeatherHourlyWidget extends BaseWeatherWidget {

    public WeatherHourlyWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_weather4);
    }

    @Override
    protected void bindWeather(Context context, RemoteViews views) {
        views.setTextViewText(R.id.tvTemp, weather.realtime.temperature + "°c");
        bindForecast(views);
    }
}
