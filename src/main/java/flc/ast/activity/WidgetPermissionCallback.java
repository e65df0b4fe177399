/*
 * Connects the overlay-permission request of EditCountdownActivity to widget creation: on grant it
 * shows a progress dialog and starts a WidgetCreateCallback with the activity, layout and provider
 * it holds; on denial it only shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

public class WidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    /**
     * Package-private so that WidgetCreateCallback can read these three values.
     */
    final EditCountdownActivity activity;
    final int layoutId;
    final Class providerClass;

    public WidgetPermissionCallback(EditCountdownActivity activity, int layoutId, Class providerClass) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        activity.showDialog(activity.getString(R.string.create_ing));
        RxUtil.create(new WidgetCreateCallback(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
