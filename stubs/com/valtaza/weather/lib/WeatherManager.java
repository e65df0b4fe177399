// Stand-in for the maker's weather library com.valtaza.weather.lib (not served by any registry).
package com.valtaza.weather.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.Weather;
import stubserver.StubServer;

/**
 * Loads the city list shipped in the app's assets (weather/city.txt, "province,city" per line) and asks the
 * weather service for a city's weather. The service's address is the app's string resource
 * {@code stub_server_url}, or the system property {@code stub.server.url} when set.
 */
public class WeatherManager {

    public interface IInitCallback {
        void onResult(boolean isSuccess);
    }

    public interface IWeatherCallback {
        void onResult(boolean isSucceed, String msg, Weather weather);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initCityData(IInitCallback callback) {
        Context app = Utils.getApp();
        new Thread(() -> {
            boolean success;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    app.getAssets().open("weather/city.txt"), StandardCharsets.UTF_8))) {
                List<DbWeatherCity> cities = new ArrayList<>();
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split(",");
                    if (parts.length == 2) {
                        cities.add(new DbWeatherCity(parts[0].trim(), parts[1].trim()));
                    }
                }
                CityDbHelper.setCities(cities);
                success = !cities.isEmpty();
            } catch (Exception e) {
                success = false;
            }
            boolean result = success;
            MAIN.post(() -> callback.onResult(result));
        }).start();
    }

    /** Fetches the weather of {@code city}; the callback runs on the main thread unless {@code owner} is gone. */
    public static void getWeather(LifecycleOwner owner, String city, IWeatherCallback callback) {
        String serverUrl = StubServer.url(Utils.getApp());
        new Thread(() -> {
            Weather weather = null;
            String msg;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl
                        + "/weather?city=" + URLEncoder.encode(city, "UTF-8")).openConnection();
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                    msg = json.get("msg").getAsString();
                    if (json.get("code").getAsInt() == 0) {
                        weather = new Gson().fromJson(json.get("data"), Weather.class);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            Weather result = weather;
            String message = msg;
            MAIN.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(result != null, message, result);
                }
            });
        }).start();
    }
}
