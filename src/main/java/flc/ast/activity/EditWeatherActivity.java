/*
 * Edits and saves one weather widget preview, picked by the static selWeather code, which runs
 * from 30 to 34. initData loads the stored components and shows the matching preview. Save
 * snapshots it to a PNG and appends an entry with 5 to the list. Add requests the overlay
 * permission, so that WeatherWidgetPermissionCallback and WeatherWidgetCreateCallback can save the
 * snapshot and also add a home-screen widget. The callback classes read selWeather,
 * mComponentBeanList and mDataBinding from here.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditWeatherBinding;
import flc.ast.utils.ComponentStore;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class EditWeatherActivity extends BaseAc<ActivityEditWeatherBinding> {

    /**
     * Filled from ComponentStore in initData. Each save, here or in WeatherWidgetCreateCallback,
     * appends to it and passes the full list to saveComponentList, so stored entries go back
     * together with each new one.
     */
    List<ComponentBean> mComponentBeanList;

    /**
     * Static so WeatherWidgetCreateCallback can read it. Every switch on it only knows 30 to 34;
     * another value shows no preview and adds no widget.
     */
    public static int selWeather;

    public EditWeatherActivity() {
        this.mComponentBeanList = new ArrayList<>();
    }

    private void addMyWidget() {  // 添加我的小部件
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Kept on the callback so that accept can put the path chosen in doBackground into the
            // new entry.
            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = null;
                switch (selWeather) {
                    // Every case captures a whole container, the same one setLayout made visible
                    // for that code.
                    case 30:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.layoutWeather1.container);
                        break;
                    case 31:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.layoutWeather2.container);
                        break;
                    case 32:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.layoutWeather3.container);
                        break;
                    case 33:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.layoutWeather4.container);
                        break;
                    case 34:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.layoutWeather5.container);
                        break;
                    default:
                        break;
                }

                imagePath = FileUtil.generateFilePath("/appComponent", ".png");
                // accept adds the entry only when this flag is true.
                emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean b) {
                if (!b) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                // 5 sits where the interest screen passes 3. Example: for code 32, the entry holds
                // the path, 5 and 32.
                mComponentBeanList.add(new ComponentBean(imagePath, 5, selWeather, 0, "", 0, "", ""));
                ComponentStore.saveComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    /**
     * 30, 33 and 34 use MyWidgetLong, while 31 and 32 use MyWidgetShort. Taps in quick succession
     * are ignored, so one burst starts only one request.
     */
    private void addWidget() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch(selWeather) {
            case 30:
                this.createWidget(R.layout.widget_weather1, MyWidgetLong.class);
                return;
            case 31:
                this.createWidget(R.layout.widget_weather2, MyWidgetShort.class);
                return;
            case 32:
                this.createWidget(R.layout.widget_weather3, MyWidgetShort.class);
                return;
            case 33:
                this.createWidget(R.layout.widget_weather4, MyWidgetLong.class);
                return;
            case 34:
                this.createWidget(R.layout.widget_weather5, MyWidgetLong.class);
                return;
            default:
                return;
        }
    }

    /**
     * Both requests start together; the battery request does not depend on the permission result.
     */
    private void createWidget(int resId, Class<? extends AppWidgetProvider> c) {
        this.getPermission(resId, c);
        BatteryUtil.reqIgnoreBatteryOptimizations(this.mContext);
    }

    private void getPermission(int resId, Class<? extends AppWidgetProvider> clazz) {
        // Below API 23, no permission callback is created, so add does nothing further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new WeatherWidgetPermissionCallback(this, resId, clazz));
        }
    }

    /**
     * Only the container for the selected code is made visible; unlike the interest screen, no
     * text is drawn first.
     */
    private void setLayout() {
        switch(selWeather) {
            case 30:
                this.mDataBinding.layoutWeather1.container.setVisibility(View.VISIBLE);
                break;
            case 31:
                this.mDataBinding.layoutWeather2.container.setVisibility(View.VISIBLE);
                break;
            case 32:
                this.mDataBinding.layoutWeather3.container.setVisibility(View.VISIBLE);
                break;
            case 33:
                this.mDataBinding.layoutWeather4.container.setVisibility(View.VISIBLE);
                break;
            case 34:
                this.mDataBinding.layoutWeather5.container.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        List<ComponentBean> objects = ComponentStore.getComponentList();
        // Null or empty stored data leaves the list empty before setLayout runs.
        if (objects != null && objects.size() != 0) {
            this.mComponentBeanList.addAll(objects);
        }
        this.setLayout();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.tvEditWeatherBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.mDataBinding.tvEditWeatherSave.setOnClickListener(this);
        this.mDataBinding.ivEditWeatherAdd.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch(v.getId()) {
            case R.id.ivEditWeatherAdd:
                this.addWidget();
                return;
            case R.id.tvEditWeatherSave:
                this.addMyWidget();
            default:
                return;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_weather;
    }
}
