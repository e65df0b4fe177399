// Stand-in for the maker's weather library com.valtaza.weather.lib (not served by any registry).
package com.valtaza.weather.lib.model.db;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.ArrayList;
import java.util.List;

/** The city list that WeatherManager.initCityData loads from the app's assets (weather/city.txt). */
public class CityDbHelper {

    private static final List<DbWeatherCity> CITIES = new ArrayList<>();

    public static synchronized void setCities(List<DbWeatherCity> cities) {
        CITIES.clear();
        CITIES.addAll(cities);
    }

    /** One row per province, in file order. */
    public static synchronized List<DbWeatherCity> getProvinces() {
        List<DbWeatherCity> provinces = new ArrayList<>();
        String last = null;
        for (DbWeatherCity city : CITIES) {
            if (!city.province.equals(last)) {
                provinces.add(city);
                last = city.province;
            }
        }
        return provinces;
    }

    public static synchronized List<DbWeatherCity> getCityInProvince(String province) {
        List<DbWeatherCity> cities = new ArrayList<>();
        for (DbWeatherCity city : CITIES) {
            if (city.province.equals(province)) {
                cities.add(city);
            }
        }
        return cities;
    }
}
