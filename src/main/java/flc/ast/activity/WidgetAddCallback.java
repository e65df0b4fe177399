/*
 * Runs after the overlay permission is granted for a calendar widget. In the background it
 * snapshots the visible calendar preview of the activity held by the PermissionCallback to a PNG.
 * On the result it appends and stores a ComponentBean, then asks AppWidgetAdder to add a widget
 * with the stored layout and provider. It mirrors EditCalenderActivity's save path and shares that
 * activity's component list and dialog.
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

public class WidgetAddCallback implements RxUtil.Callback<Boolean> {

    /**
     * Built only from PermissionCallback's calendar constructor, so calenderActivity is set, and
     * every method here reads it.
     */
    private final PermissionCallback callback;

    /**
     * Written in doBackground and read in accept once the result has been emitted.
     */
    private String filePath;

    public WidgetAddCallback(PermissionCallback permissionCallback) {
        callback = permissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap view2Bitmap = null;
        // selCalender is read when the background work runs, so it picks the container that
        // setLayout showed for that style.
        switch (EditCalenderActivity.selCalender) {
            case 23:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender1.container);
                break;
            case 24:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender2.container);
                break;
            case 25:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender3.container);
                break;
            case 26:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender4.container);
                break;
            case 27:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender5.container);
                break;
            case 28:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender6.container);
                break;
            case 29:
                view2Bitmap = ImageUtils.view2Bitmap(callback.calenderActivity.mDataBinding.calender7.container);
                break;
        }
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(view2Bitmap, filePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean aBoolean) {
        // On failure the dialog is closed, no entry is stored and no widget is requested.
        if (!aBoolean) {
            callback.calenderActivity.dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        callback.calenderActivity.mComponentBeanList.add(new ComponentBean(filePath, 4, EditCalenderActivity.selCalender, 0, "", 0, "", ""));
        ComponentStore.saveComponentList(callback.calenderActivity.mComponentBeanList);
        callback.calenderActivity.dismissDialog();
        // Requested only after the entry is saved, using the layout and provider chosen in
        // addWidget.
        AppWidgetAdder.getInstance().addAppWidget(callback.layoutId, callback.providerClass);
    }
}
