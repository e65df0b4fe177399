package flc.ast.utils;

import cylxx.hxbz.xved.R;

/**
 * The icon of a two-digit weather code ("wid"): 00 sunny, 01 cloudy, 02 overcast, 13-17 and 26-28 snow,
 * 18, 20, 29-31 and 53 fog, haze or dust, the other codes rain.
 */
public class WeatherIcon {

    public static int getIcon(String wid) {
        int code = Integer.parseInt(wid);
        if (code == 0) return R.drawable.weather_sunny;
        if (code == 1) return R.drawable.weather_cloudy;
        if (code == 2) return R.drawable.weather_overcast;
        if (code >= 13 && code <= 17 || code >= 26 && code <= 28) return R.drawable.weather_snow;
        if (code == 18 || code == 20 || code >= 29 && code <= 31 || code == 53) return R.drawable.weather_fog;
        return R.drawable.weather_rain;
    }
}
