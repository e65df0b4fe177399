/*
 * After the overlay permission is granted, doBackground snapshots the weather preview chosen by
 * EditWeatherActivity.selWeather to a PNG and emits whether saving worked. accept then appends a
 * ComponentBean with 5 and the code to the activity's list, stores the list, closes the dialog and
 * adds the home-screen widget through AppWidgetAdder. The activity, layout and provider all come
 * from permissionCallback.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.ComponentBean;
import flc.ast.utils.ComponentStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class WeatherWidgetCreateCallback implements RxUtil.Callback {

    /**
     * Shared between the two methods: doBackground sets it and accept puts it in the new entry.
     */
    public String imagePath;
    public final WeatherWidgetPermissionCallback permissionCallback;

    public WeatherWidgetCreateCallback(WeatherWidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void accept(Object ret) {
        // ret is the emitted Boolean. On false, only the dialog is closed and a failure toast
        // shown, so nothing is stored and no widget is added.
        if (!(Boolean) ret) {
            this.permissionCallback.activity.dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        this.permissionCallback.activity.mComponentBeanList.add(new ComponentBean(this.imagePath, 5, EditWeatherActivity.selWeather, 0, "", 0, "", ""));
        ComponentStore.saveComponentList(this.permissionCallback.activity.mComponentBeanList);

        this.permissionCallback.activity.dismissDialog();
        // The layout and provider are those EditWeatherActivity.addWidget picked, e.g. code 31
        // gives widget_weather2 with MyWidgetShort.
        AppWidgetAdder.getInstance().addAppWidget(this.permissionCallback.layoutId, this.permissionCallback
                .providerClass);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap viewBitmap = null;
        // With no default case, a code outside 30 to 34 leaves viewBitmap null when save is
        // called.
        switch (EditWeatherActivity.selWeather) {
            case 30:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.layoutWeather1.container);
                break;
            case 31:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.layoutWeather2.container);
                break;
            case 32:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.layoutWeather3.container);
                break;
            case 33:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.layoutWeather4.container);
                break;
            case 34:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.layoutWeather5.container);
                break;
        }
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");

        // accept stores and adds nothing when this flag is false.
        emitter.onNext(ImageUtils.save(viewBitmap, this.imagePath, Bitmap.CompressFormat.PNG));

    }
}
