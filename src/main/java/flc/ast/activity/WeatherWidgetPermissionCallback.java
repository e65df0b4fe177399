/*
 * Holds the EditWeatherActivity, layout and provider for the widget request until the overlay
 * permission result arrives. onGranted shows the creating dialog and starts
 * WeatherWidgetCreateCallback. onDenied only shows a toast, so no dialog is left open.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

public class WeatherWidgetPermissionCallback implements PermissionUtils.SimpleCallback {

    public final EditWeatherActivity activity;

    public final int layoutId;

    public final Class providerClass;

    public WeatherWidgetPermissionCallback(EditWeatherActivity activity, int layoutId, Class providerClass) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.create_ing));
        RxUtil.create(new WeatherWidgetCreateCallback(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
