package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.m;
import com.blankj.utilcode.util.u;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import flc.ast.bean.ComponentBean;
import flc.ast.utils.ComponentStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Background task started once the permission is granted. It stores the activity's current choices
 * under the key_timeN_* keys, writes an image of the frame view as a PNG, records a ComponentBean,
 * and then pins a widget using the layout and provider held by PermissionCallback. Its per-style
 * steps match addMyWidget's doBackground, so both must change together.
 */
public class WidgetCreateCallback implements RxUtil.Callback<Boolean> {
    private final PermissionCallback permissionCallback;

    /**
     * This is set in doBackground and read in accept.
     */
    private String filePath;


    public WidgetCreateCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // This stays null when selTime is outside 1 to 8.
        Bitmap bitmap = null;
        // selTime is read when the task runs, not when the permission was requested.
        switch (EditTimeActivity.selTime) {
            case 1:
                ComponentStore.setTime1Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time1_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime1Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time1Layout.frame);
                break;
            case 2:
                ComponentStore.setTime2Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time2_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime2Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time2Layout.frame);
                break;
            case 3:
                ComponentStore.setTime3Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time3_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime3Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time3Layout.frame);
                break;
            case 4:
                ComponentStore.setTime4Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time4_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime4Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time4Layout.frame);
                break;
            case 5:
                ComponentStore.setTime5Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time5_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime5Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time5Layout.frame);
                break;
            case 6:
                ComponentStore.setTime6Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time6_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime6Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time6Layout.frame);
                break;
            case 7:
                ComponentStore.setTime7Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time7_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime7Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time7Layout.frame);
                break;
            case 8:
                ComponentStore.setTime8Background(permissionCallback.activity.selBgColor);
                m.a(ComponentStore.prefs.a, "key_time8_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime8Frame(permissionCallback.activity.selFrameColor);
                bitmap = u.g(permissionCallback.activity.mDataBinding.time8Layout.frame);
                break;
        }
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(u.f(bitmap, filePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean aBoolean) {
        // The entry is appended to the activity's list and the whole list saved, whatever value
        // was emitted.
        permissionCallback.activity.mComponentBeanList.add(new ComponentBean(filePath, 1, EditTimeActivity.selTime, permissionCallback.activity.selBgColor, permissionCallback.activity.selTextColor, permissionCallback.activity.selFrameColor,"",""));
        ComponentStore.saveComponents(permissionCallback.activity.mComponentBeanList);
        permissionCallback.activity.dismissDialog();
        // The widget is requested only after the list is saved and the dialog dismissed, using the
        // layout and provider chosen in addWidget.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.providerClass);
    }
}
