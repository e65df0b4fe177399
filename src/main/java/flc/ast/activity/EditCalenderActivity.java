/*
 * Shows a preview of one calendar layout, chosen by the static selCalender and filled with today's
 * date, weekday and Chinese date, and lets the user keep it as a saved component or turn it into a
 * home-screen widget. initData loads the stored component list into mComponentBeanList before
 * setLayout fills and reveals the one matching container. Save snapshots that container to a PNG
 * off the main thread, appends a ComponentBean and writes the whole list back. Add maps the style
 * to a widget layout and provider and requests the overlay permission; PermissionCallback then
 * hands over to WidgetAddCallback, which reads this activity's binding and list directly.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ImageUtils;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCalenderBinding;
import flc.ast.utils.ChineseDate;
import flc.ast.utils.ComponentStore;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class EditCalenderActivity extends BaseAc<ActivityEditCalenderBinding> {

    // Calendar style being edited; 23 to 29 select one of the seven calendar layouts
    public static int selCalender;

    /**
     * Holds the stored components plus any added in this session. saveComponentList is given this
     * whole list, so it must be loaded in initData before any save appends to it. It is
     * package-private because WidgetAddCallback appends to it too.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();
    @Override
    public int onCreate() {
        return R.layout.activity_edit_calender;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvEditCalenderBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save and add taps are routed through onClickCallback, while back just finishes the
        // activity.
        mDataBinding.tvEditCalenderSave.setOnClickListener(this);
        mDataBinding.ivEditCalenderAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<ComponentBean> componentBeanList = ComponentStore.getComponentList();
        // A null or empty stored list leaves mComponentBeanList empty rather than null, so later
        // adds still work.
        if (componentBeanList != null && componentBeanList.size() != 0) {
            mComponentBeanList.addAll(componentBeanList);
        }
        // Runs after the list is loaded. It has to fill the preview before any snapshot, since
        // both save paths capture the container's current pixels.
        setLayout();
    }
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivEditCalenderAdd) {
            addWidget();
        } else if (id == R.id.tvEditCalenderSave) {
            addMyWidget();
        }
    }

    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        // Bitmap capture and file write run in doBackground, and accept receives the emitted
        // result afterwards, so the dialog shown here is dismissed there on both outcomes.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Set in doBackground and read in accept, which only runs after doBackground has
            // emitted, so accept sees the path of the file just written.
            private String filePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap view2Bitmap = null;
                // Captures the same container that setLayout made visible for this style.
                switch (selCalender) {
                    case 23:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender1.container);
                        break;
                    case 24:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender2.container);
                        break;
                    case 25:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender3.container);
                        break;
                    case 26:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender4.container);
                        break;
                    case 27:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender5.container);
                        break;
                    case 28:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender6.container);
                        break;
                    case 29:
                        view2Bitmap = ImageUtils.view2Bitmap(mDataBinding.calender7.container);
                        break;
                }
                filePath = FileUtil.generateFilePath("/appComponent", ".png");
                // Emits the boolean from ImageUtils.save, true when the PNG was written, which
                // accept uses to choose between success and failure.
                emitter.onNext(ImageUtils.save(view2Bitmap, filePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean aBoolean) {
                // On failure nothing is added to the list or stored.
                if (!aBoolean) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                // Records the image path, type 4 and the calendar style; the remaining numeric and
                // text fields are left as 0 and empty strings.
                mComponentBeanList.add(new ComponentBean(filePath, 4, selCalender, 0, "", 0, "", ""));
                // Writes back the whole list, previously stored entries included.
                ComponentStore.saveComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    private void addWidget() {
        // Ignores a tap that comes too soon after the previous one, so one press cannot start two
        // permission requests.
        if (FastClickUtil.isFastClick()) return;
        // Styles 23, 25 and 28 use MyWidgetShort, and 24, 26, 27 and 29 use MyWidgetLong, each
        // with its own widget layout. A value outside 23 to 29 does nothing.
        switch (selCalender) {
            case 23:
                createWidget(R.layout.widget_calender1, MyWidgetShort.class);
                break;
            case 24:
                createWidget(R.layout.widget_calender2, MyWidgetLong.class);
                break;
            case 25:
                createWidget(R.layout.widget_calender3, MyWidgetShort.class);
                break;
            case 26:
                createWidget(R.layout.widget_calender4, MyWidgetLong.class);
                break;
            case 27:
                createWidget(R.layout.widget_calender5, MyWidgetLong.class);
                break;
            case 28:
                createWidget(R.layout.widget_calender6, MyWidgetShort.class);
                break;
            case 29:
                createWidget(R.layout.widget_calender7, MyWidgetLong.class);
                break;
        }
    }

    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> cls) {
        // The permission request returns before the user answers, so the battery-optimisation
        // request is issued right away rather than after the widget is added.
        getPermission(layoutId, cls);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    // The widget is only created on API 23+ once the permission request succeeds
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> cls) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The callback keeps this activity, layout and provider so that, once the permission
            // is granted, WidgetAddCallback can snapshot the preview and add the widget.
            PermissionUtils.requestDrawOverlays(new PermissionCallback(this, layoutId, cls));
        }
    }

    private void setLayout() {
        // Each string is today's date in its own pattern. yearMonth holds year, month and day, and
        // for example day 5 gives "05" from "dd".
        String yearMonth = DateFormatHelper.formatNow("yyyy.MM.dd");
        String week = DateFormatHelper.formatNow("E");
        String day = DateFormatHelper.formatNow("dd");
        String yearMonth2 = DateFormatHelper.formatNow("yyyy年MM月");
        // Its toString supplies the Chinese date text for styles 25, 27, 28 and 29.
        ChineseDate chineseDate = new ChineseDate(new Date());
        // Only the chosen style's container is filled and made visible; the other containers are
        // not touched.
        switch (selCalender) {
            case 23:
                mDataBinding.calender1.tvDate.setText(yearMonth);
                mDataBinding.calender1.tvWeek.setText(week);
                mDataBinding.calender1.container.setVisibility(View.VISIBLE);
                break;
            case 24:
                mDataBinding.calender2.tvDate.setText(yearMonth);
                mDataBinding.calender2.container.setVisibility(View.VISIBLE);
                break;
            case 25:
                // Styles 25 and 28 draw each text as a white bitmap in an asset font instead of
                // setting TextView text. The day is drawn at 34 or 42 against 12 to 15 for the
                // other texts.
                mDataBinding.calender3.ivYearMonth.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth2, Color.WHITE, 15f, "font/ziti6.ttf"));
                mDataBinding.calender3.ivDay.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.WHITE, 34f, "font/ziti6.ttf"));
                mDataBinding.calender3.ivWeek.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, week, Color.WHITE, 12f, "font/ziti6.ttf"));
                mDataBinding.calender3.ivChineseDate.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, chineseDate.toString(), Color.WHITE, 12f, "font/ziti6.ttf"));
                mDataBinding.calender3.container.setVisibility(View.VISIBLE);
                break;
            case 26:
                // Styles 26, 27 and 29 pass a hex colour, the text, a size and an asset font to
                // TextImageRenderer, together with the target ImageView.
                TextImageRenderer.renderText("#010101", mContext, yearMonth2, 15f, "font/ziti7.ttf", mDataBinding.calender4.ivYearMonth);
                TextImageRenderer.renderText("#010101", mContext, day, 34f, "font/ziti7.ttf", mDataBinding.calender4.ivDay);
                mDataBinding.calender4.container.setVisibility(View.VISIBLE);
                break;
            case 27:
                TextImageRenderer.renderText("#1D1D1D", mContext, yearMonth2, 12f, "font/ziti7.ttf", mDataBinding.calender5.ivYearMonth);
                TextImageRenderer.renderText("#1D1D1D", mContext, day, 42f, "font/ziti7.ttf", mDataBinding.calender5.ivDay);
                // Weekday and Chinese date stay plain TextView text here; only year-month and day
                // are rendered as images.
                mDataBinding.calender5.tvWeek.setText(week);
                mDataBinding.calender5.tvChineseDate.setText(chineseDate.toString());
                mDataBinding.calender5.container.setVisibility(View.VISIBLE);
                break;
            case 28:
                mDataBinding.calender6.ivYearMonth.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth2, Color.WHITE, 12f, "font/ziti7.ttf"));
                mDataBinding.calender6.ivDay.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, day, Color.WHITE, 42f, "font/ziti7.ttf"));
                mDataBinding.calender6.ivWeek.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, week, Color.WHITE, 12f, "font/ziti7.ttf"));
                mDataBinding.calender6.ivChineseDate.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, chineseDate.toString(), Color.WHITE, 12f, "font/ziti7.ttf"));
                mDataBinding.calender6.container.setVisibility(View.VISIBLE);
                break;
            case 29:
                TextImageRenderer.renderText("#361F1F", mContext, yearMonth2, 12f, "font/ziti7.ttf", mDataBinding.calender7.ivYearMonth);
                TextImageRenderer.renderText("#361F1F", mContext, day, 42f, "font/ziti7.ttf", mDataBinding.calender7.ivDay);
                mDataBinding.calender7.tvWeek.setText(week);
                mDataBinding.calender7.tvChineseDate.setText(chineseDate.toString());
                mDataBinding.calender7.container.setVisibility(View.VISIBLE);
                break;
        }
    }
}
