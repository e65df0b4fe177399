package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.b0;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

/**
 * Holds the activity, layout and provider until the permission result arrives.
 */
public class PermissionCallback implements b0.c {

    public final EditCalenderActivity activity;
    public final Class providerClass;
    public final int layoutId;

    public PermissionCallback(EditCalenderActivity editCalenderActivity, int layoutId, Class providerClass) {
        activity = editCalenderActivity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        activity.showDialog(activity.getString(R.string.create_ing));
        RxUtil.create(new WidgetAddCallback(this));
    }

    @Override
    public void onDenied() {
        // On denial only a toast is shown. No dialog opens and no widget is added.
        ToastUtils.a(R.string.permission_no_tips);
    }
}
