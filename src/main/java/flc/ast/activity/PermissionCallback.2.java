package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.b0;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

/**
 * Carries the activity and the chosen widget layout and provider until the permission result
 * arrives.
 */
public class PermissionCallback implements b0.c {
    public final EditTimeActivity activity;
    public final int layoutId;
    public final Class providerClass;

    public PermissionCallback(EditTimeActivity activity, int layoutId, Class providerClass) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        // The progress dialog opened here is dismissed in WidgetCreateCallback.accept.
        activity.showDialog(activity.getString(R.string.create_ing));
        RxUtil.create(new WidgetCreateCallback(this));
    }

    @Override
    public void onDenied() {
        // When the permission is denied, nothing is stored and no widget is created.
        ToastUtils.a(R.string.permission_no_tips);
    }
}
