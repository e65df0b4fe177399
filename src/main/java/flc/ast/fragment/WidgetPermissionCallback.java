/*
 * Receives the draw-over-apps permission result for one Add request. On a grant it shows the
 * creating dialog and starts WidgetCreateCallback, which reads the fragment, layoutId and
 * widgetClass kept here; on a denial it only shows a toast.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;

public class WidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    public final WidgetFragment widgetFragment;
    public final int layoutId;
    public final Class widgetClass;

    public WidgetPermissionCallback(WidgetFragment widgetFragment, int layoutId, Class cls) {
        this.widgetFragment = widgetFragment;
        this.layoutId = layoutId;
        this.widgetClass = cls;
    }

    @Override
    public void onGranted() {
        widgetFragment.showDialog(widgetFragment.getString(R.string.create_ing));
        RxUtil.create(new WidgetCreateCallback(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
