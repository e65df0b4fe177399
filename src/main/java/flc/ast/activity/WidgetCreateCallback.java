/*
 * Runs one creation task for either editor, and the constructor used decides which: exactly one of
 * the two callback fields is non-null, and doBackground and accept each test
 * timePermissionCallback to pick a branch. Style numbers come from the static
 * EditCountdownActivity.selCountdown or EditTimeActivity.selTime at the moment the task runs, and
 * every other input is read from the activity that the callback holds. doBackground has to finish
 * before accept, because accept records the path that doBackground wrote.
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

/**
 * Background task started once the permission is granted. For the countdown editor
 * (WidgetPermissionCallback) it stores the key_countdownN_* values; for the time editor
 * (PermissionCallback) it stores the activity's current choices under the key_timeN_* keys. Either
 * way it writes an image of the preview as a PNG, records a ComponentBean, and then pins a widget
 * using the layout and provider held by the permission callback. Its per-style steps match the
 * editor's addMyWidget doBackground, so both must change together.
 */
public class WidgetCreateCallback implements RxUtil.Callback<Boolean> {
    /**
     * Set only by the countdown constructor and null in the time branch.
     */
    private final WidgetPermissionCallback permissionCallback;
    /**
     * PNG path for the countdown branch, set in doBackground and recorded by accept.
     */
    private String imagePath;
    /**
     * Set only by the time constructor; when it is non-null, both callbacks take the time branch.
     */
    private final PermissionCallback timePermissionCallback;

    /**
     * PNG path for the time branch, the counterpart of imagePath.
     */
    private String filePath;

    public WidgetCreateCallback(final WidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        this.timePermissionCallback = null;
    }

    public WidgetCreateCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = null;
        this.timePermissionCallback = permissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // The time branch is tested first, so a task built for the time editor never touches the
        // countdown fields.
        if (timePermissionCallback != null) {
            timeBackground(emitter);
            return;
        }
        Bitmap widgetComponent = null;
        // Same mapping as addMyWidget: style N writes key_countdown(N-8)_text and _date from the
        // activity's selName and selDate, then captures that style's preview layout; style 9, for
        // example, uses key_countdown1.
        switch (EditCountdownActivity.selCountdown) {
            case 9:
                ComponentStore.prefs.put("key_countdown1_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown1_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown1.layoutCountdown);
                break;
            case 10:
                ComponentStore.prefs.put("key_countdown2_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown2_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown2.layoutCountdown);
                break;
            case 11:
                ComponentStore.prefs.put("key_countdown3_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown3_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown3.layoutCountdown);
                break;
            case 12:
                ComponentStore.prefs.put("key_countdown4_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown4_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown4.layoutCountdown);
                break;
            case 13:
                ComponentStore.prefs.put("key_countdown5_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown5_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown5.layoutCountdown);
                break;
            case 14:
                ComponentStore.prefs.put("key_countdown6_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown6_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown6.layoutCountdown);
                break;
            case 15:
                ComponentStore.prefs.put("key_countdown7_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown7_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown7.layoutCountdown);
                break;
            case 16:
                ComponentStore.prefs.put("key_countdown8_text", permissionCallback.activity.selName);
                ComponentStore.prefs.put("key_countdown8_date", permissionCallback.activity.selDate);
                widgetComponent = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.includeCountdown8.layoutCountdown);
                break;
        }

        imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        // Emits whether the PNG was written, and accept receives that value.
        emitter.onNext(ImageUtils.save(widgetComponent, imagePath, Bitmap.CompressFormat.PNG));
    }

    /**
     * The failure check comes before the branch test, so both editors share it.
     */
    @Override
    public void accept(Boolean aBoolean) {
        // On failure the dialog of whichever activity started the task is dismissed, and no entry
        // is added and no widget requested.
        if (!aBoolean) {
            (timePermissionCallback != null ? timePermissionCallback.activity : permissionCallback.activity).dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        if (timePermissionCallback != null) {
            timeAccept();
            return;
        }
        // The same entry that addMyWidget builds, with type 2; the whole list is then saved.
        permissionCallback.activity.mComponentBeanList.add(new ComponentBean(imagePath, 2, EditCountdownActivity.selCountdown, 0, "", 0, permissionCallback.activity.selName, permissionCallback.activity.selDate));
        ComponentStore.saveComponentList(permissionCallback.activity.mComponentBeanList);
        permissionCallback.activity.dismissDialog();
        // The widget is requested only after the list is saved, using the layout and provider that
        // addWidget chose.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.providerClass);
    }

    /**
     * Time branch of doBackground: for time style N (1 to 8) the background and frame colors go
     * through the matching ComponentStore setters, the text color goes to key_timeN_color, and the
     * frame of that style's layout is captured.
     */
    private void timeBackground(ObservableEmitter<Boolean> emitter) {
        PermissionCallback permissionCallback = timePermissionCallback;
        Bitmap bitmap = null;
        switch (EditTimeActivity.selTime) {
            case 1:
                ComponentStore.setTime1Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time1_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime1Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time1Layout.frame);
                break;
            case 2:
                ComponentStore.setTime2Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time2_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime2Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time2Layout.frame);
                break;
            case 3:
                ComponentStore.setTime3Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time3_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime3Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time3Layout.frame);
                break;
            case 4:
                ComponentStore.setTime4Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time4_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime4Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time4Layout.frame);
                break;
            case 5:
                ComponentStore.setTime5Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time5_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime5Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time5Layout.frame);
                break;
            case 6:
                ComponentStore.setTime6Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time6_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime6Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time6Layout.frame);
                break;
            case 7:
                ComponentStore.setTime7Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time7_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime7Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time7Layout.frame);
                break;
            case 8:
                ComponentStore.setTime8Background(permissionCallback.activity.selBgColor);
                ComponentStore.prefs.put("key_time8_color", permissionCallback.activity.selTextColor);
                ComponentStore.setTime8Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time8Layout.frame);
                break;
        }
        // The path kept in filePath is the one accept records in the time entry.
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG));
    }

    private void timeAccept() {
        // Time entries use type 1 and carry the chosen background, text and frame colors with an
        // empty name and date, where countdown entries hold 0, an empty string and 0 in those
        // positions.
        PermissionCallback permissionCallback = timePermissionCallback;
        // The entry is appended to the activity's list and the whole list saved; accept has
        // already returned when the picture was not saved.
        permissionCallback.activity.mComponentBeanList.add(new ComponentBean(filePath, 1, EditTimeActivity.selTime, permissionCallback.activity.selBgColor, permissionCallback.activity.selTextColor, permissionCallback.activity.selFrameColor,"",""));
        ComponentStore.saveComponents(permissionCallback.activity.mComponentBeanList);
        permissionCallback.activity.dismissDialog();
        // As in the countdown branch, the widget is requested only after the list is saved and the
        // dialog closed.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.providerClass);
    }
}
