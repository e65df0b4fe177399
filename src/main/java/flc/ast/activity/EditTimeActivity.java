/*
 * Lets the user restyle one of eight clock widget templates, chosen by the static selTime, and
 * previews each choice on the matching timeNLayout of the binding. initData fills three horizontal
 * pickers (background drawables, text colors, frame drawables) and loads the stored component
 * list, then setLayout seeds selBgColor, selTextColor and selFrameColor from fixed defaults or
 * from ComponentStore prefs, depending on whether editTimeBean is null. Picker taps in
 * onItemClickCallback change those three fields and repaint the preview through updateBgColor,
 * updateTextColor and updateFrame. The view with id tvEditTimeSave leads to addMyWidget, which
 * writes the selection to ComponentStore, snapshots the preview frame to a PNG and appends a
 * ComponentBean to the stored list. The view with id ivEditTimeAdd leads to addWidget, which hands
 * a widget layout and provider class to an overlay-permission request.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.adapter.EditBgColorAdapter;
import flc.ast.adapter.EditFrameColorAdapter;
import flc.ast.adapter.EditTextColorAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyEditColorBean;
import flc.ast.databinding.ActivityEditTimeBinding;
import flc.ast.utils.ComponentStore;
import flc.ast.view.ColorDialog;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The activity instance is registered as the click and item-click listener in initView, and the
 * overridden onClickCallback and onItemClickCallback below receive the resulting taps.
 */
public class EditTimeActivity extends BaseAc<ActivityEditTimeBinding> {

    /**
     * The three adapters back the three pickers; onItemClickCallback tells them apart by comparing
     * references, so each picker must keep its own adapter instance.
     */
    private EditBgColorAdapter bgColorAdapter;
    private EditTextColorAdapter textColorAdapter;
    private EditFrameColorAdapter frameColorAdapter;
    /**
     * The highlight in each picker is tracked only through these indexes; because they start at 0,
     * the first tap in a picker clears item 0's selected flag whether or not it was set.
     */
    private int oldBgColorPos = 0;//上一次选区中的索引
    private int oldTextColorPos = 0;
    private int oldFrameColorPos = 0;

    /**
     * selBgColor and selFrameColor hold drawable resource ids, not color values; they are passed
     * to setBackgroundResource and stored as they are. They stay null until setLayout runs, and
     * setLayout assigns them only when selTime is 1 to 8.
     */
    Integer selBgColor;
    Integer selFrameColor;

    /**
     * Every use passes this string to Color.parseColor, which throws IllegalArgumentException for
     * text it cannot parse, so it must hold a form such as "#RRGGBB".
     */
    public String selTextColor;

    /**
     * Must be 1 to 8; it picks the template in every switch of this class, and any other value
     * makes each of those switches do nothing.
     */
    public static int selTime;

    /**
     * Only checked for null in setLayout: null means start from fixed defaults, non-null means
     * read the last saved values from ComponentStore prefs. None of its fields are read here.
     */
    public static ComponentBean editTimeBean;

    /**
     * Holds the stored components loaded in initData; addMyWidget appends to it and passes the
     * whole list to ComponentStore.saveComponents, so entries loaded earlier are kept alongside
     * the new one.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * Shows a progress dialog, then hands RxUtil.create a callback whose doBackground does the
     * writing and snapshot and emits the save result, and whose accept reacts to that result and
     * closes the dialog on both paths.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            // Carries the generated PNG path from doBackground to accept, where it becomes the
            // first argument of the new ComponentBean.
            private String filePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = null;
                // For the active template, the background and frame ids go through the
                // ComponentStore setters and the text color is put directly under
                // "key_timeN_color", the key setLayout reads back for templates 2 to 8. These
                // writes happen before the image is saved, so they stay in place even when the
                // save reports false.
                switch (selTime) {
                    case 1:
                        ComponentStore.setTime1Background(selBgColor);
                        ComponentStore.prefs.put("key_time1_color", selTextColor);
                        ComponentStore.setTime1Frame(selFrameColor);
                        // ImageUtils.view2Bitmap draws the frame view with its children, so the
                        // saved image is whatever that view shows at this moment, including the
                        // last picks applied to it.
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time1Layout.frame);
                        break;
                    case 2:
                        ComponentStore.setTime2Background(selBgColor);
                        ComponentStore.prefs.put("key_time2_color", selTextColor);
                        ComponentStore.setTime2Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time2Layout.frame);
                        break;
                    case 3:
                        ComponentStore.setTime3Background(selBgColor);
                        ComponentStore.prefs.put("key_time3_color", selTextColor);
                        ComponentStore.setTime3Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time3Layout.frame);
                        break;
                    case 4:
                        ComponentStore.setTime4Background(selBgColor);
                        ComponentStore.prefs.put("key_time4_color", selTextColor);
                        ComponentStore.setTime4Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time4Layout.frame);
                        break;
                    case 5:
                        ComponentStore.setTime5Background(selBgColor);
                        ComponentStore.prefs.put("key_time5_color", selTextColor);
                        ComponentStore.setTime5Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time5Layout.frame);
                        break;
                    case 6:
                        ComponentStore.setTime6Background(selBgColor);
                        ComponentStore.prefs.put("key_time6_color", selTextColor);
                        ComponentStore.setTime6Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time6Layout.frame);
                        break;
                    case 7:
                        ComponentStore.setTime7Background(selBgColor);
                        ComponentStore.prefs.put("key_time7_color", selTextColor);
                        ComponentStore.setTime7Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time7Layout.frame);
                        break;
                    case 8:
                        ComponentStore.setTime8Background(selBgColor);
                        ComponentStore.prefs.put("key_time8_color", selTextColor);
                        ComponentStore.setTime8Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time8Layout.frame);
                        break;
                }

                // The file goes under an "/appComponent" directory with a ".png" suffix; the same
                // path is used for the save below and the ComponentBean in accept.
                filePath = FileUtil.generateFilePath("/appComponent", ".png");
                // The result of ImageUtils.save is emitted; accept stores nothing when it is false.
                emitter.onNext(ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG));
            }

            // On false the dialog is closed and a failure toast shown, and mComponentBeanList and
            // the stored list are left unchanged.
            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                // The new entry records the image path, the constant 1, the template number and
                // the three selections, so a later edit can be matched to its template; the two
                // trailing arguments are empty strings.
                mComponentBeanList.add(new ComponentBean(filePath, 1, selTime, selBgColor, selTextColor, selFrameColor,"",""));
                // The full list, old entries plus this one, is written back in one call.
                ComponentStore.saveComponents(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    /**
     * FastClickUtil.isFastClick drops rapid repeat taps. Templates 1, 4, 5 and 8 use MyWidgetShort
     * and templates 2, 3, 6 and 7 use MyWidgetLong, each with its own widget_timeN layout.
     */
    private void addWidget() {
        if (FastClickUtil.isFastClick()) return;

        switch (selTime) {
            case 1:
                createWidget(R.layout.widget_time1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_time2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_time3, MyWidgetLong.class);
                break;
            case 4:
                createWidget(R.layout.widget_time4, MyWidgetShort.class);
                break;
            case 5:
                createWidget(R.layout.widget_time5, MyWidgetShort.class);
                break;
            case 6:
                createWidget(R.layout.widget_time6, MyWidgetLong.class);
                break;
            case 7:
                createWidget(R.layout.widget_time7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_time8, MyWidgetShort.class);
                break;
        }
    }

    /**
     * The battery-optimization request is started right after the permission request is made,
     * without waiting for the permission callback.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        getPermission(layoutId, providerClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * The request is made only on API 23 (Build.VERSION_CODES.M) and above; the layout id and
     * provider class travel on only inside the PermissionCallback built here together with this
     * activity.
     */
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new PermissionCallback(this, layoutId, providerClass));
        }
    }

    /**
     * Each case picks starting values, then applies them to the template's preview: text color on
     * labels, rendered time images built from fixed sample strings with a size and font asset,
     * background and frame resources, and finally makes the frame visible. The saved-value branch
     * uses the same defaults as the fallback, so with editTimeBean set but nothing stored, the
     * preview matches the new-widget case.
     */
    private void setLayout() {
        switch (selTime) {
            case 1:
                if (editTimeBean == null){
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_1;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    // Template 1 reads its text color through ComponentStore.getTime1Color, while
                    // the other templates read their "key_timeN_color" straight from prefs;
                    // addMyWidget writes "key_time1_color" directly in both cases.
                    selTextColor = ComponentStore.getTime1Color();
                    selBgColor = ComponentStore.prefs.getInt("key_time1_bg", R.drawable.time_1);
                    selFrameColor = ComponentStore.prefs.getInt("key_time1_frame", R.drawable.frame_1);
                }

                mDataBinding.time1Layout.label.setTextColor(Color.parseColor(selTextColor));
                // The sample "09:28:24" is rendered at size 22 with font/ziti4.otf;
                // updateTextColor rebuilds this image with the same string, size and font when the
                // color changes.
                TextImageRenderer.renderText(selTextColor,mContext,"09:28:24", 22, "font/ziti4.otf", mDataBinding.time1Layout.timeImage);
                mDataBinding.time1Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time1Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time1Layout.frame.setVisibility(View.VISIBLE);

                break;
            case 2:
                if (editTimeBean == null){
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_2_default;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    // Example: editing template 2 with no stored "key_time2_color" gives the same
                    // text color as a new template 2, because the getString fallback equals the
                    // default branch.
                    selTextColor = ComponentStore.prefs.getString("key_time2_color", "#FFFFFF");
                    selBgColor = ComponentStore.prefs.getInt("key_time2_bg", R.drawable.time_2_default);
                    selFrameColor = ComponentStore.prefs.getInt("key_time2_frame", R.drawable.frame_1);
                }
                // Template 2 shows hour, minute, second and two colons as five separate images,
                // all with the same color, size 32 and font, so changing one rendering parameter
                // means changing all five here and in updateTextColor.
                TextImageRenderer.renderText(selTextColor,mContext,"09", 32, "font/ziti4.otf", mDataBinding.time2Layout.hourImage);
                TextImageRenderer.renderText(selTextColor,mContext,"45", 32, "font/ziti4.otf", mDataBinding.time2Layout.minuteImage);
                TextImageRenderer.renderText(selTextColor,mContext,"52", 32, "font/ziti4.otf", mDataBinding.time2Layout.secondImage);
                TextImageRenderer.renderText(selTextColor,mContext,":", 32, "font/ziti4.otf", mDataBinding.time2Layout.colonImage1);
                TextImageRenderer.renderText(selTextColor,mContext,":", 32, "font/ziti4.otf", mDataBinding.time2Layout.colonImage2);
                mDataBinding.time2Layout.label1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2Layout.label2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2Layout.label3.setTextColor(Color.parseColor(selTextColor));

                mDataBinding.time2Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time2Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time2Layout.frame.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (editTimeBean == null){
                    selTextColor = "#6F500A";
                    selBgColor = R.drawable.time_3_default;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    selTextColor = ComponentStore.prefs.getString("key_time3_color", "#6F500A");
                    selBgColor = ComponentStore.prefs.getInt("key_time3_bg", R.drawable.time_3_default);
                    selFrameColor = ComponentStore.prefs.getInt("key_time3_frame", R.drawable.frame_1);
                }
                // Template 3 uses a different font asset and size 40 for its "09:28" sample,
                // matched by case 3 of updateTextColor.
                TextImageRenderer.renderText(selTextColor,mContext,"09:28", 40, "font/ziti5.ttf", mDataBinding.time3Layout.timeImage);
                mDataBinding.time3Layout.label.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time3Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time3Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time3Layout.frame.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (editTimeBean == null){
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_4_default;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    selTextColor = ComponentStore.prefs.getString("key_time4_color", "#FFFFFF");
                    selBgColor = ComponentStore.prefs.getInt("key_time4_bg", R.drawable.time_4_default);
                    selFrameColor = ComponentStore.prefs.getInt("key_time4_frame", R.drawable.frame_1);
                }
                // Template 4 has no text labels; its text color reaches only the rendered time
                // image.
                TextImageRenderer.renderText(selTextColor,mContext,"09:12", 20, "font/ziti5.ttf", mDataBinding.time4Layout.timeImage);
                mDataBinding.time4Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time4Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time4Layout.frame.setVisibility(View.VISIBLE);

                break;
            case 5:
                if (editTimeBean == null){
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_5_default;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    selTextColor = ComponentStore.prefs.getString("key_time5_color", "#FFFFFF");
                    selBgColor = ComponentStore.prefs.getInt("key_time5_bg", R.drawable.time_5_default);
                    selFrameColor = ComponentStore.prefs.getInt("key_time5_frame", R.drawable.frame_1);
                }
                // Template 5 renders no time image here; the text color is applied only to its two
                // labels.
                mDataBinding.time5Layout.label2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5Layout.label1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time5Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time5Layout.frame.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (editTimeBean == null){
                    selTextColor = "#333333";
                    // Templates 6 and 7 default both background and frame to frame_1, and template
                    // 8 defaults its background to frame_2, unlike templates 1 to 5 which use
                    // their own time drawables.
                    selBgColor = R.drawable.frame_1;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    selTextColor = ComponentStore.prefs.getString("key_time6_color", "#333333");
                    selBgColor = ComponentStore.prefs.getInt("key_time6_bg", R.drawable.frame_1);
                    selFrameColor = ComponentStore.prefs.getInt("key_time6_frame", R.drawable.frame_1);
                }
                // Template 6 renders hour, minute and one colon with font/ziti3.ttf at size 26,
                // matched by case 6 of updateTextColor.
                TextImageRenderer.renderText(selTextColor,mContext,"09", 26, "font/ziti3.ttf", mDataBinding.time6Layout.hourImage);
                TextImageRenderer.renderText(selTextColor,mContext,"34", 26, "font/ziti3.ttf", mDataBinding.time6Layout.minuteImage);
                TextImageRenderer.renderText(selTextColor,mContext,":", 26, "font/ziti3.ttf", mDataBinding.time6Layout.colonImage);
                mDataBinding.time6Layout.label.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time6Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time6Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time6Layout.frame.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (editTimeBean == null){
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_1;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    selTextColor = ComponentStore.prefs.getString("key_time7_color", "#000000");
                    selBgColor = ComponentStore.prefs.getInt("key_time7_bg", R.drawable.frame_1);
                    selFrameColor = ComponentStore.prefs.getInt("key_time7_frame", R.drawable.frame_1);
                }
                // Template 7 renders the same five parts as template 2 but at size 28, and colors
                // no labels.
                TextImageRenderer.renderText(selTextColor,mContext,"09", 28, "font/ziti4.otf", mDataBinding.time7Layout.hourImage);
                TextImageRenderer.renderText(selTextColor,mContext,"45", 28, "font/ziti4.otf", mDataBinding.time7Layout.minuteImage);
                TextImageRenderer.renderText(selTextColor,mContext,"52", 28, "font/ziti4.otf", mDataBinding.time7Layout.secondImage);
                TextImageRenderer.renderText(selTextColor,mContext,":", 28, "font/ziti4.otf", mDataBinding.time7Layout.colonImage1);
                TextImageRenderer.renderText(selTextColor,mContext,":", 28, "font/ziti4.otf", mDataBinding.time7Layout.colonImage2);
                mDataBinding.time7Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time7Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time7Layout.frame.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (editTimeBean == null){
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                }else {
                    selTextColor = ComponentStore.prefs.getString("key_time8_color", "#000000");
                    selBgColor = ComponentStore.prefs.getInt("key_time8_bg", R.drawable.frame_2);
                    selFrameColor = ComponentStore.prefs.getInt("key_time8_frame", R.drawable.frame_1);
                }
                // Template 8, like template 5, has only two labels to color and no rendered time
                // image.
                mDataBinding.time8Layout.label1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8Layout.label2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8Layout.background.setBackgroundResource(selBgColor);
                mDataBinding.time8Layout.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time8Layout.frame.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Applies the resource only to the active template's background view; the caller has already
     * stored it in selBgColor, which is what a later save writes.
     */
    private void updateBgColor(Integer bgColorRes) {
        switch (selTime) {
            case 1:
                mDataBinding.time1Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 2:
                mDataBinding.time2Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 3:
                mDataBinding.time3Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 4:
                mDataBinding.time4Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 5:
                mDataBinding.time5Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 6:
                mDataBinding.time6Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 7:
                mDataBinding.time7Layout.background.setBackgroundResource(bgColorRes);
                break;
            case 8:
                mDataBinding.time8Layout.background.setBackgroundResource(bgColorRes);
                break;
        }
    }

    /**
     * Same pattern as updateBgColor but for the frame view; selFrameColor is set by the caller
     * before this runs.
     */
    private void updateFrame(Integer frameRes) {
        switch (selTime) {
            case 1:
                mDataBinding.time1Layout.frame.setBackgroundResource(frameRes);
                break;
            case 2:
                mDataBinding.time2Layout.frame.setBackgroundResource(frameRes);
                break;
            case 3:
                mDataBinding.time3Layout.frame.setBackgroundResource(frameRes);
                break;
            case 4:
                mDataBinding.time4Layout.frame.setBackgroundResource(frameRes);
                break;
            case 5:
                mDataBinding.time5Layout.frame.setBackgroundResource(frameRes);
                break;
            case 6:
                mDataBinding.time6Layout.frame.setBackgroundResource(frameRes);
                break;
            case 7:
                mDataBinding.time7Layout.frame.setBackgroundResource(frameRes);
                break;
            case 8:
                mDataBinding.time8Layout.frame.setBackgroundResource(frameRes);
                break;
        }
    }

    /**
     * Repaints the text parts of the active template after a color change, using
     * BitmapUtil.text2BmpWithAssetFont with the same sample strings, sizes and fonts as setLayout.
     * Keeping the two in step avoids the preview changing size or font after a color tap; a string
     * Color.parseColor cannot read throws before any view changes in that case.
     */
    public final void updateTextColor(String textColor) {
        switch (selTime) {
            case 1:
                mDataBinding.time1Layout.label.setTextColor(Color.parseColor(textColor));
                mDataBinding.time1Layout.timeImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"09:28:24", Color.parseColor(textColor),22,"font/ziti4.otf"));
                break;
            case 2:
                mDataBinding.time2Layout.hourImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"09", Color.parseColor(textColor),32,"font/ziti4.otf"));
                mDataBinding.time2Layout.minuteImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"45", Color.parseColor(textColor),32,"font/ziti4.otf"));
                mDataBinding.time2Layout.secondImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"52", Color.parseColor(textColor),32,"font/ziti4.otf"));
                mDataBinding.time2Layout.colonImage1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,":", Color.parseColor(textColor),32,"font/ziti4.otf"));
                mDataBinding.time2Layout.colonImage2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,":", Color.parseColor(textColor),32,"font/ziti4.otf"));
                mDataBinding.time2Layout.label1.setTextColor(Color.parseColor(textColor));
                mDataBinding.time2Layout.label2.setTextColor(Color.parseColor(textColor));
                mDataBinding.time2Layout.label3.setTextColor(Color.parseColor(textColor));
                break;
            case 3:
                mDataBinding.time3Layout.timeImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"09:28", Color.parseColor(textColor),40,"font/ziti5.ttf"));
                mDataBinding.time3Layout.label.setTextColor(Color.parseColor(textColor));
                break;
            case 4:
                mDataBinding.time4Layout.timeImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"09:12", Color.parseColor(textColor),20,"font/ziti5.ttf"));
                break;
            case 5:
                mDataBinding.time5Layout.label2.setTextColor(Color.parseColor(textColor));
                mDataBinding.time5Layout.label1.setTextColor(Color.parseColor(textColor));
                break;
            case 6:
                mDataBinding.time6Layout.hourImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"09", Color.parseColor(textColor),26,"font/ziti3.ttf"));
                mDataBinding.time6Layout.minuteImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"34", Color.parseColor(textColor),26,"font/ziti3.ttf"));
                mDataBinding.time6Layout.colonImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,":", Color.parseColor(textColor),26,"font/ziti3.ttf"));
                mDataBinding.time6Layout.label.setTextColor(Color.parseColor(textColor));
                break;
            case 7:
                mDataBinding.time7Layout.hourImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"09", Color.parseColor(textColor),28,"font/ziti4.otf"));
                mDataBinding.time7Layout.minuteImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"45", Color.parseColor(textColor),28,"font/ziti4.otf"));
                mDataBinding.time7Layout.secondImage.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,"52", Color.parseColor(textColor),28,"font/ziti4.otf"));
                mDataBinding.time7Layout.colonImage1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,":", Color.parseColor(textColor),28,"font/ziti4.otf"));
                mDataBinding.time7Layout.colonImage2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(EditTimeActivity.this,":", Color.parseColor(textColor),28,"font/ziti4.otf"));
                break;
            case 8:
                mDataBinding.time8Layout.label1.setTextColor(Color.parseColor(textColor));
                mDataBinding.time8Layout.label2.setTextColor(Color.parseColor(textColor));
                break;
        }
    }

    /**
     * Returns the layout resource for this screen, matching the ActivityEditTimeBinding type
     * parameter.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_edit_time;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These two views use the activity as listener, and their taps reach onClickCallback,
        // which dispatches by view id.
        mDataBinding.saveText.setOnClickListener(this);
        mDataBinding.addIcon.setOnClickListener(this);

        // 设置背景item的图片
        mDataBinding.recycleView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new EditBgColorAdapter();
        mDataBinding.recycleView1.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);

        // 字体颜色
        mDataBinding.recycleView3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new EditTextColorAdapter();
        mDataBinding.recycleView3.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        // 设置边框
        mDataBinding.recycleView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        frameColorAdapter = new EditFrameColorAdapter();
        mDataBinding.recycleView2.setAdapter(frameColorAdapter);
        frameColorAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEditTimeAdd:
                addWidget();
                break;
            case R.id.tvEditTimeSave:
                addMyWidget();
                break;
        }
    }

    @Override
    public void initData() {
        List<MyEditColorBean> bgColorBeans = new ArrayList<>();
        bgColorBeans.add(new MyEditColorBean(R.drawable.time_1,"",false));
        bgColorBeans.add(new MyEditColorBean(R.drawable.time_2,"",false));
        bgColorBeans.add(new MyEditColorBean(R.drawable.time_3,"",false));
        bgColorBeans.add(new MyEditColorBean(R.drawable.time_4,"",false));
        bgColorBeans.add(new MyEditColorBean(R.drawable.time_5,"",false));
        bgColorAdapter.setList(bgColorBeans);


        List<MyColorBean> myColorBeanList = new ArrayList<>();
        // The first entry is not used as a color directly: tapping position 0 opens a ColorDialog,
        // and the picked string is stored into this entry.
        myColorBeanList.add(new MyColorBean("", false));
        myColorBeanList.add(new MyColorBean("#080807", false));
        myColorBeanList.add(new MyColorBean("#FFFFFF", false));
        myColorBeanList.add(new MyColorBean("#5BC6E7", false));
        myColorBeanList.add(new MyColorBean("#FCFDBA", false));
        myColorBeanList.add(new MyColorBean("#ABE8FF", false));
        myColorBeanList.add(new MyColorBean("#FFC5DC", false));
        myColorBeanList.add(new MyColorBean("#97CAFF", false));
        myColorBeanList.add(new MyColorBean("#0099FA", false));
        myColorBeanList.add(new MyColorBean("#00BAC0", false));
        myColorBeanList.add(new MyColorBean("#56EDF4", false));
        myColorBeanList.add(new MyColorBean("#FFD201", false));
        myColorBeanList.add(new MyColorBean("#817FFF", false));
        myColorBeanList.add(new MyColorBean("#838EC6", false));
        myColorBeanList.add(new MyColorBean("#FFBEB9", false));
        textColorAdapter.setList(myColorBeanList);

        List<MyEditColorBean> frameColorBeans = new ArrayList<>();
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_1,"",false));
        // Each frame entry also carries a color string, but this class reads only getRes from
        // frame items when one is tapped.
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_2,"#FFFFFF",false));
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_3,"#000000",false));
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_4,"#56EDF4",false));
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_5,"#FFD201",false));
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_6,"#817FFF",false));
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_7,"#838EC6",false));
        frameColorBeans.add(new MyEditColorBean(R.drawable.frame_8,"#FFBEB9",false));
        frameColorAdapter.setList(frameColorBeans);

        // A null or empty result leaves mComponentBeanList empty, so the first save stores a list
        // with just the new entry.
        List<ComponentBean> componentBeans = ComponentStore.getComponents();
        if (componentBeans != null && componentBeans.size() != 0) {
            mComponentBeanList.addAll(componentBeans);
        }

        // Must follow the adapter setup above; the starting values it sets are not mirrored in the
        // pickers, whose items all stay unselected until tapped.
        setLayout();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> ad, @NonNull View v, int pos) {
        if (ad == bgColorAdapter) {
            bgColorAdapter.getItem(oldBgColorPos).selected = false;
            bgColorAdapter.notifyItemChanged(oldBgColorPos);
            oldBgColorPos = pos;
            bgColorAdapter.getItem(pos).selected = true;
            bgColorAdapter.notifyItemChanged(pos);

            selBgColor = bgColorAdapter.getItem(pos).getRes();
            updateBgColor(selBgColor);
        }else if (ad == textColorAdapter) {
            textColorAdapter.getItem(oldTextColorPos).selected = false;
            textColorAdapter.notifyItemChanged(oldTextColorPos);
            oldTextColorPos = pos;
            textColorAdapter.getItem(pos).selected = true;
            textColorAdapter.notifyItemChanged(pos);
            // For position 0, selTextColor and the preview change only when the dialog calls the
            // listener; until then item 0 is highlighted while the previous color stays in effect.
            if (pos == 0){
                ColorDialog colorDialog = new ColorDialog(mContext);
                colorDialog.setListener(str->{
                    // The picked string is written into entry 0 and that row refreshed, so a later
                    // tap on position 0 reopens the dialog rather than reusing this value.
                    textColorAdapter.getItem(0).setColor(str);
                    textColorAdapter.notifyItemChanged(0);
                    selTextColor = str;
                    updateTextColor(selTextColor);
                });
                colorDialog.show();
            }else {
                // For a fixed entry the color string is read from the item and applied at once.
                selTextColor = textColorAdapter.getItem(pos).getColor();
                updateTextColor(selTextColor);
            }

        }else if (ad == frameColorAdapter) {
            frameColorAdapter.getItem(oldFrameColorPos).selected = false;
            frameColorAdapter.notifyItemChanged(oldFrameColorPos);
            oldFrameColorPos = pos;
            frameColorAdapter.getItem(pos).selected = true;
            frameColorAdapter.notifyItemChanged(pos);

            // The frame pick works like the background pick: only the resource id is kept, and
            // updateFrame applies it to the active template.
            selFrameColor= frameColorAdapter.getItem(pos).getRes();
            updateFrame(selFrameColor);
        }
    }

}
