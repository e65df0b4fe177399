// Stand-in for the AMap location SDK's AMapLocation (a device location service, not served).
package com.amap.api.location;

import android.location.Location;

/**
 * A fix with its error code (0: good) and, when asked for, its city.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** The fix was made but its address could not be looked up. */
    public static final int ERROR_CODE_FAILURE_ADDRESS = 4;

    private int errorCode = LOCATION_SUCCESS;
    private String city = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
