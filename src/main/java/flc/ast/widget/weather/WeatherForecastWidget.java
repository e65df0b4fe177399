package flc.ast.widget.weather;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;

/** Weather style 2: the weather now and the next three days. */
public class WeatherForecastWidget extends BaseWeatherWidget {

    public WeatherForecastWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_weather2);
    }

    @Override
    protected void bindWeather(Context context, RemoteViews views) {
        bindNow(views);
        bindForecast(views);
    }
}
