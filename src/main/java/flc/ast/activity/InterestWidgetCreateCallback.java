/*
 * Runs the add-to-home-screen path for EditInterestActivity once the overlay permission is
 * granted. doBackground snapshots the preview chosen by EditInterestActivity.selInterest to a PNG
 * and emits whether the save worked. accept then appends a ComponentBean to the activity's list,
 * stores the list, closes the dialog and asks AppWidgetAdder to add the widget. All activity state
 * is reached through permissionCallback.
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

public class InterestWidgetCreateCallback implements RxUtil.Callback {

    /**
     * Set in doBackground and read in accept, so the new entry points at the file that was just
     * written.
     */
    public String imagePath;
    public final InterestWidgetPermissionCallback permissionCallback;

    public InterestWidgetCreateCallback(InterestWidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void accept(Object ret) {
        // ret is the Boolean emitted by doBackground, cast from the raw callback type. On false,
        // the dialog opened in InterestWidgetPermissionCallback.onGranted is closed, and no entry
        // or widget is added.
        if (!(Boolean) ret) {
            this.permissionCallback.activity.dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        this.permissionCallback.activity.mComponentBeanList.add(new ComponentBean(this.imagePath, 3, EditInterestActivity.selInterest, 0, "", 0, "", ""));
        ComponentStore.saveComponentList(this.permissionCallback.activity.mComponentBeanList);
        this.permissionCallback.activity.dismissDialog();
        // Runs only after the entry is stored. It uses the layout and provider picked in
        // EditInterestActivity.addWidget, e.g. code 18 gives widget_interest2 with MyWidgetLong.
        AppWidgetAdder.getInstance().addAppWidget(this.permissionCallback.layoutId, this.permissionCallback
                .providerClass);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap viewBitmap = null;
        // There is no default case, so a code outside 17 to 22 leaves viewBitmap null and save is
        // still called with it.
        switch (EditInterestActivity.selInterest) {
            case 17:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.widgetInterest1.container);
                break;
            case 18:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.widgetInterest2.container);
                break;
            case 19:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.widgetInterest3.container);
                break;
            case 20:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.widgetInterest4.container);
                break;
            case 21:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.ivInterest5Icon);
                break;
            case 22:
                viewBitmap = ImageUtils.view2Bitmap(this.permissionCallback.activity.mDataBinding.widgetInterest6.container);
                break;
        }
        this.imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        // accept stores and adds nothing when this flag is false.
        emitter.onNext(ImageUtils.save(viewBitmap, this.imagePath, Bitmap.CompressFormat.PNG));

    }
}
