/*
 * Carries the activity, layout and provider picked in EditInterestActivity.addWidget through the
 * overlay permission request. On grant, it shows the creating dialog and starts
 * InterestWidgetCreateCallback, which reads these fields. On denial it only shows a toast, so no
 * dialog is left open.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

public class InterestWidgetPermissionCallback implements PermissionUtils.SimpleCallback {

    public final EditInterestActivity activity;

    public final int layoutId;

    public final Class providerClass;

    public InterestWidgetPermissionCallback(EditInterestActivity activity, int layoutId, Class
            providerClass) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.create_ing));
        RxUtil.create(new InterestWidgetCreateCallback(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
