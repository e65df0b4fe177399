/*
 * Turns the widget preview chosen in WidgetFragment into a PNG file, then records it and asks for
 * the home-screen widget. doBackground picks the preview view from the fragment's selWidget, draws
 * it to a Bitmap, saves it under a path generated in "/appComponent" and emits whether the save
 * worked. accept gets that flag. On success it appends a ComponentBean to the fragment's
 * mComponentBeanList, stores the whole list, closes the progress dialog and calls addAppWidget
 * with the layout and provider class held by WidgetPermissionCallback. The bean is built from
 * imagePath, kind, selWidget and per-style defaults. imagePath is the field one method writes and
 * the other reads, so accept depends on doBackground having set it.
 */
package flc.ast.fragment;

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

/**
 * Created by WidgetPermissionCallback.onGranted and passed to RxUtil.create. It reaches the
 * fragment, the layout id and the provider class only through that callback object.
 */
public class WidgetCreateCallback implements RxUtil.Callback<Boolean> {

    /**
     * Set by doBackground to the generated PNG path and read by accept as the bean's image path;
     * it is null until doBackground has run.
     */
    private String imagePath;
    /**
     * Supplies the fragment whose selWidget, kind, data binding and component list are read and
     * changed here. It also holds the layoutId and widgetClass passed to addAppWidget.
     */
    private final WidgetPermissionCallback permissionCallback;

    public WidgetCreateCallback(WidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * Captures the preview view that matches the current selection, writes it as a PNG and emits
     * the result of the write.
     */
    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = null;
        // selWidget is the global style index set by WidgetFragment.showMyDialog: 1 to 8 are time
        // previews, 9 to 16 countdown, 17 to 22 interest, 23 to 29 calendar and 30 to 34 weather.
        // Within a group the view number is the index minus the group's first index plus one. For
        // example 12 gives llIncludeCountdown4, and 30 gives llIncludeWeather1.
        switch (permissionCallback.widgetFragment.selWidget) {
            case 1:
                // view2Bitmap draws the on-screen preview into a new Bitmap, so the saved image
                // shows what the preview displayed when it was tapped.
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime1);
                break;
            case 2:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime2);
                break;
            case 3:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime3);
                break;
            case 4:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime4);
                break;
            case 5:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime5);
                break;
            case 6:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime6);
                break;
            case 7:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime7);
                break;
            case 8:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeTime.llIncludeTime8);
                break;

            case 9:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown1);
                break;
            case 10:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown2);
                break;
            case 11:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown3);
                break;
            case 12:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown4);
                break;
            case 13:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown5);
                break;
            case 14:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown6);
                break;
            case 15:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown7);
                break;
            case 16:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCountdown.llIncludeCountdown8);
                break;

            case 17:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeInterest.llIncludeInterest1);
                break;
            case 18:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeInterest.llIncludeInterest2);
                break;
            case 19:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeInterest.llIncludeInterest3);
                break;
            case 20:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeInterest.llIncludeInterest4);
                break;
            case 21:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeInterest.llIncludeInterest5);
                break;
            case 22:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeInterest.llIncludeInterest6);
                break;

            case 23:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender1);
                break;
            case 24:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender2);
                break;
            case 25:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender3);
                break;
            case 26:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender4);
                break;
            case 27:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender5);
                break;
            case 28:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender6);
                break;
            case 29:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeCalender.llIncludeCalender7);
                break;

            case 30:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeWeather.llIncludeWeather1);
                break;
            case 31:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeWeather.llIncludeWeather2);
                break;
            case 32:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeWeather.llIncludeWeather3);
                break;
            case 33:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeWeather.llIncludeWeather4);
                break;
            case 34:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.widgetFragment.mDataBinding.includeWeather.llIncludeWeather5);
                break;
        }
        // The path goes into a field rather than a local because accept needs it to build the
        // ComponentBean.
        imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        // The boolean returned by save is the only value passed on to accept; false sends accept
        // down the save_failure path.
        boolean saveSuc = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);
        // Emits the save result so that accept runs; it stores and adds nothing when it is false.
        emitter.onNext(saveSuc);
    }

    /**
     * Runs with the flag emitted by doBackground. On true it records the new component and
     * requests the widget; on false it only closes the dialog and reports the failure.
     */
    @Override
    public void accept(Boolean aBoolean) {
        // On a failed save nothing is added or stored and addAppWidget is not called, so no widget
        // is requested for an image that was not written.
        if (!aBoolean) {
            permissionCallback.widgetFragment.dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        ComponentBean componentBean;
        // Chooses defaults per style from the same selWidget that doBackground used. Time styles 1
        // to 8 get a background drawable, a text colour as a hex string and frame_1, with an empty
        // caption and date. Countdown styles 9 to 16 get zero drawables and an empty colour but a
        // caption and a date string. Every other index falls to default. For example selWidget 3
        // gives time_3_default with "#6F500A".
        switch (permissionCallback.widgetFragment.selWidget) {
            case 1:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.time_1, "#FFFFFF", R.drawable.frame_1, "", "");
                // Each case adds its own bean. A case that skipped the add would leave the
                // component unstored while the widget is still requested below.
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 2:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.time_2_default, "#FFFFFF", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 3:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.time_3_default, "#6F500A", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 4:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.time_4_default, "#FFFFFF", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 5:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.time_5_default, "#FFFFFF", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 6:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.frame_1, "#FFFFFF", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 7:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.frame_1, "#000000", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 8:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, R.drawable.frame_2, "#000000", R.drawable.frame_1, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;

            case 9:
                // Countdown beans carry a caption and a date string in their last two arguments;
                // 11 is the one countdown style with an empty date string.
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "距离生日", "10-1");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 10:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "距离国庆节", "10-1");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 11:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "除夕还有", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 12:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "距离情人节", "2-14");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 13:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "距离妈妈的生日", "10-1");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 14:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "距离情人节", "10-1");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 15:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "距离考驾照", "10-1");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
            case 16:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "考科目二", "10-1");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;

            // Interest, calendar and weather styles 17 to 34 reach here. They are stored with zero
            // drawables and empty strings, keeping only the image path, kind and style index.
            default:
                componentBean = new ComponentBean(imagePath, permissionCallback.widgetFragment.kind, permissionCallback.widgetFragment.selWidget, 0, "", 0, "", "");
                permissionCallback.widgetFragment.mComponentBeanList.add(componentBean);
                break;
        }

        // The whole list is written, including the entries loaded in WidgetFragment.initData, so
        // the store holds old and new components together. It is written before the widget is
        // requested.
        ComponentStore.saveComponentList(permissionCallback.widgetFragment.mComponentBeanList);
        // The progress dialog was opened by WidgetPermissionCallback.onGranted; it is closed on
        // both the success and the failure path.
        permissionCallback.widgetFragment.dismissDialog();
        // The listener registered in WidgetFragment.initData receives a layout id and an app
        // widget id and builds the view through createWidgetView.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId,permissionCallback.widgetClass);
    }
}
