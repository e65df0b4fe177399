package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

/**
 * Holds the activity, layout and provider until the permission result arrives: the calendar
 * editor's (then WidgetAddCallback runs) or the time editor's (then WidgetCreateCallback runs).
 */
public class PermissionCallback implements PermissionUtils.SimpleCallback {

    public final EditCalenderActivity calenderActivity;
    public final EditTimeActivity activity;
    public final Class providerClass;
    public final int layoutId;

    public PermissionCallback(EditCalenderActivity editCalenderActivity, int layoutId, Class providerClass) {
        calenderActivity = editCalenderActivity;
        activity = null;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    public PermissionCallback(EditTimeActivity activity, int layoutId, Class providerClass) {
        this.calenderActivity = null;
        this.activity = activity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        if (activity != null) {
            // The progress dialog opened here is dismissed in WidgetCreateCallback.accept.
            activity.showDialog(activity.getString(R.string.create_ing));
            RxUtil.create(new WidgetCreateCallback(this));
            return;
        }
        calenderActivity.showDialog(calenderActivity.getString(R.string.create_ing));
        RxUtil.create(new WidgetAddCallback(this));
    }

    @Override
    public void onDenied() {
        // On denial only a toast is shown. No dialog opens, nothing is stored and no widget is added.
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
