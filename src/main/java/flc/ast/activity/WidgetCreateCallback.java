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

public class WidgetCreateCallback implements RxUtil.Callback<Boolean> {
    private final WidgetPermissionCallback permissionCallback;
    private String imagePath;

    public WidgetCreateCallback(final WidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap widgetComponent = null;
        switch (EditCountdownActivity.selCountdown) {
            case 9:
                m.a(ComponentStore.prefs.a, "key_countdown1_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown1_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown1.layoutCountdown);
                break;
            case 10:
                m.a(ComponentStore.prefs.a, "key_countdown2_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown2_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown2.layoutCountdown);
                break;
            case 11:
                m.a(ComponentStore.prefs.a, "key_countdown3_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown3_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown3.layoutCountdown);
                break;
            case 12:
                m.a(ComponentStore.prefs.a, "key_countdown4_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown4_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown4.layoutCountdown);
                break;
            case 13:
                m.a(ComponentStore.prefs.a, "key_countdown5_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown5_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown5.layoutCountdown);
                break;
            case 14:
                m.a(ComponentStore.prefs.a, "key_countdown6_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown6_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown6.layoutCountdown);
                break;
            case 15:
                m.a(ComponentStore.prefs.a, "key_countdown7_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown7_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown7.layoutCountdown);
                break;
            case 16:
                m.a(ComponentStore.prefs.a, "key_countdown8_text", permissionCallback.activity.selName);
                m.a(ComponentStore.prefs.a, "key_countdown8_date", permissionCallback.activity.selDate);
                widgetComponent = u.g(permissionCallback.activity.mDataBinding.includeCountdown8.layoutCountdown);
                break;
        }

        imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(u.f(widgetComponent, imagePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean aBoolean) {
        permissionCallback.activity.mComponentBeanList.add(new ComponentBean(imagePath, 2, EditCountdownActivity.selCountdown, 0, "", 0, permissionCallback.activity.selName, permissionCallback.activity.selDate));
        ComponentStore.saveComponentList(permissionCallback.activity.mComponentBeanList);
        permissionCallback.activity.dismissDialog();
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.providerClass);
    }
}
