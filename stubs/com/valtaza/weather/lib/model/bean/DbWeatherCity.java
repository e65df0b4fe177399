// Stand-in for the maker's weather library com.valtaza.weather.lib (not served by any registry).
package com.valtaza.weather.lib.model.bean;

/** One city of the city list, with its province. */
public class DbWeatherCity {

    public String province;
    public String city;

    public DbWeatherCity(String province, String city) {
        this.province = province;
        this.city = city;
    }
}
