// Stand-in for the AMap location SDK's AMapLocationClient (a device location service, not served):
// fixes come from the system LocationManager, the city from android.location.Geocoder.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports the last known fix at once, then each new fix of the enabled GPS and network providers at the option's
 * interval, on the main thread. With the address asked for, the city is looked up first (off the main thread);
 * a fix whose city cannot be found comes with error code {@link AMapLocation#ERROR_CODE_FAILURE_ADDRESS}.
 * The caller holds the location permission before {@link #startLocation()}.
 */
public class AMapLocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (started) return;
        started = true;
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            if (!LocationManager.GPS_PROVIDER.equals(provider) && !LocationManager.NETWORK_PROVIDER.equals(provider)) {
                continue;
            }
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
            locationManager.requestLocationUpdates(provider, option.getInterval(), 0, systemListener, Looper.getMainLooper());
        }
        if (last != null) {
            report(last);
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(systemListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
        geocodeExecutor.shutdown();
    }

    private void report(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (!option.isNeedAddress()) {
            deliver(result);
            return;
        }
        geocodeExecutor.execute(() -> {
            String city = null;
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    city = addresses.get(0).getLocality();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (city == null || city.isEmpty()) {
                result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_ADDRESS);
            } else {
                result.setCity(city);
            }
            mainHandler.post(() -> deliver(result));
        });
    }

    private void deliver(AMapLocation location) {
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
