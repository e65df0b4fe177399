/*
 * Fetches the weather for the stored city before each redraw and fills the shared views from it.
 * update reads WEATHER_LOCATION, asks WeatherManager, keeps the result in the weather field only
 * on success, and redraws either way. onBindViews reads the city and weather fields that update
 * left behind. Subclasses choose what to show in bindWeather, built from the bindNow and
 * bindForecast helpers.
 */
package flc.ast.widget.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.Utils;
import com.valtaza.weather.lib.WeatherManager;

import cylxx.hxbz.xved.R;
import flc.ast.utils.WeatherIcon;
import flc.ast.widget.BaseWidget;
import stark.common.apis.base.Weather;
import stark.common.basic.utils.SPUtil;

/**
 * A weather style: the weather of the city chosen in the gallery (WEATHER_LOCATION), fetched from the weather
 * service on every update, then shown.
 */
public abstract class BaseWeatherWidget extends BaseWidget {

    protected String city;
    protected Weather weather;

    protected BaseWeatherWidget(int appWidgetId, int layoutId) {
        super(appWidgetId, layoutId);
    }

    @Override
    public void update() {
        Context context = Utils.getApp();
        city = SPUtil.getString(context, "WEATHER_LOCATION", context.getString(R.string.city_text4));
        WeatherManager.getWeather(null, city, (isSucceed, msg, data) -> {
            if (isSucceed) {
                weather = data;
            }
            // This calls the base update, not this class's, so the redraw does not start another
            // fetch. After a failed fetch, the weather from an earlier success, if any, is shown
            // again.
            super.update();
        });
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        views.setTextViewText(R.id.tvCity, city);
        // Until a fetch has succeeded the field is null, and only the city is set.
        if (weather != null) {
            bindWeather(context, views);
        }
    }

    protected abstract void bindWeather(Context context, RemoteViews views);

    protected void bindNow(RemoteViews views) {
        views.setImageViewResource(R.id.ivIcon, WeatherIcon.getIcon(weather.realtime.wid));
        views.setTextViewText(R.id.tvTemp, weather.realtime.temperature + "°c");
        views.setTextViewText(R.id.tvInfo, weather.realtime.info);
    }

    /** The next three days: date (MM/dd) and icon. */
    protected void bindForecast(RemoteViews views) {
        int[] dates = {R.id.tvDate1, R.id.tvDate2, R.id.tvDate3};
        int[] icons = {R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3};
        // Stops at three days, or sooner if the service returned fewer; any slots left over keep
        // the layout's content.
        for (int i = 0; i < dates.length && i < weather.future.size(); i++) {
            Weather.Future day = weather.future.get(i);
            // Drops the first five characters, so a date such as 2024-02-08 becomes 02/08.
            views.setTextViewText(dates[i], day.date.substring(5).replace('-', '/'));
            views.setImageViewResource(icons[i], WeatherIcon.getIcon(day.wid.day));
        }
    }
}
