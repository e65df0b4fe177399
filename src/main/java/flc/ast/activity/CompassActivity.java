/*
 * Drives a compass screen: a heading listener rotates the dial image and shows a direction label
 * and a degree value. A location client shows latitude and longitude; it starts only after
 * fine-location permission is granted and location services are on. initData starts both sources,
 * and onDestroy stops the heading source and releases the location client. The client field keeps
 * a second client from being created and is cleared when the client is released.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompassBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CompassActivity extends BaseAc<ActivityCompassBinding> {
    /**
     * Non-null only between startLoc and stopLoc.
     */
    private AMapLocationClient client;

    /**
     * Maps a heading in degrees to one of eight labels. The first covers 345 and above or 15 and
     * below, then bands of 60 and 30 degrees alternate clockwise, and the last covers 286 to 344.
     * Example: 200 falls in 196..255 and gives direction_text6.
     */
    private String getAngleText(int angle) {
        if (!(angle < 345 && angle > 15)) {
            return getString(R.string.direction_text1);
        }
        if (angle > 15 && angle <= 75) {
            return getString(R.string.direction_text2);
        } else if (angle > 75 && angle <= 105) {
            return getString(R.string.direction_text3);
        } else if (angle > 105 && angle <= 165) {
            return getString(R.string.direction_text4);
        } else if (angle > 165 && angle <= 195) {
            return getString(R.string.direction_text5);
        } else if (angle > 195 && angle <= 255) {
            return getString(R.string.direction_text6);
        } else if (angle > 255 && angle <= 285) {
            return getString(R.string.direction_text7);
        }
        return getString(R.string.direction_text8);
    }

    /**
     * Positive values below 90 get N with one decimal, and every other value takes S with its
     * absolute value. Example: 39.94 gives "N 39.9°", and -33.87 gives "S 33.9°".
     */
    private String getLatitude(double latitude) {
        if (latitude > 0) {
            if (latitude < 90) {
                return "N " + String.format("%.1f", latitude) + "°";
            }
        }
        return "S " + String.format("%.1f", Math.abs(latitude)) + "°";
    }

    /**
     * Reached from the permission callback; if location services are off, it shows a toast and
     * does not start the client.
     */
    private void getLocation() {
        if (!LocationUtil.isLocationEnabled()) {
            ToastUtils.showShort(R.string.please_open_location);
            return;
        }
        startLoc();
    }

    /**
     * E for positive values below 180, W with the absolute value otherwise. Example: 116.41 gives
     * "E 116.4°", and -74.0 gives "W 74.0°".
     */
    private String getLongitude(double longitude) {
        if (longitude > 0) {
            if (longitude < 180) {
                return "E " + String.format("%.1f", longitude) + "°";
            }
        }
        return "W " + String.format("%.1f", Math.abs(longitude)) + "°";
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION).reqPermissionDesc(getString(R.string.get_location_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getLocation();
                    }
                }).request();
    }

    /**
     * Returns early if a client already exists, so a repeated grant does not start a second one.
     * Fixes are requested every 3000 ms. Only callbacks with error code 0 update the text, so a
     * failed fix leaves the last shown position in place.
     */
    private void startLoc() {
        if (client != null) return;
        client = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(3000);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String latitude = getLatitude(aMapLocation.getLatitude());
                        String longitude = getLongitude(aMapLocation.getLongitude());
                        mDataBinding.tvCompassLocation.setText(latitude + "\n" + longitude);
                    }
                }
            }
        });
        client.startLocation();
    }

    /**
     * Stops updates, releases the client and clears the field so that startLoc may create a new
     * one.
     */
    private void stopLoc() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivCompassBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        CompassUtil.getInstance().start(new CompassUtil.IListener() {
            @Override
            public void onAngleChanged(int oldAngle, int angle) {
                // Both angles are negated so the dial turns opposite to the heading. Example:
                // going from 10 to 30 animates the dial from -10 to -30 degrees about the parent's
                // center over 200 ms, and fillAfter holds the final angle.
                int toDegrees = -oldAngle;
                int degrees = -angle;

                RotateAnimation ra = new RotateAnimation(toDegrees, degrees, Animation.RELATIVE_TO_PARENT,
                        0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
                ra.setDuration(200);
                ra.setInterpolator(new LinearInterpolator());
                ra.setFillAfter(true);
                mDataBinding.ivCompassDial.startAnimation(ra);
                mDataBinding.tvCompassDirection.setText(getAngleText(angle));
                mDataBinding.tvCompassDegree.setText(angle + "°");
            }
        });
        getPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops heading updates and releases the location client when the screen is destroyed.
        CompassUtil.getInstance().stop();
        stopLoc();
    }
}
