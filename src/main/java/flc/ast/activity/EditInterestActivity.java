/*
 * Edits and saves one interest widget preview, picked by the static selInterest code, which runs
 * from 17 to 22. initData loads the stored component list and calls setLayout to show the matching
 * preview. The save button snapshots that preview to a PNG and appends an entry to the list. The
 * add button asks for the overlay permission, so that InterestWidgetPermissionCallback and
 * InterestWidgetCreateCallback can do the same save and then add a home-screen widget. Those
 * classes read this activity's mComponentBeanList and mDataBinding, and the static selInterest,
 * directly.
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
import flc.ast.databinding.ActivityEditInterestBinding;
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

public class EditInterestActivity extends BaseAc<ActivityEditInterestBinding> {

    /**
     * Seeded from ComponentStore in initData. Each save, here or in InterestWidgetCreateCallback,
     * appends one entry and passes the whole list to saveComponentList, so entries loaded earlier
     * are written back with the new one.
     */
    List<ComponentBean> mComponentBeanList;

    /**
     * Static so the callback classes can read it without a reference. Every switch on it only
     * handles 17 to 22; any other value shows no preview, adds no widget and captures no view.
     */
    public static int selInterest;

    public EditInterestActivity() {
        this.mComponentBeanList = new ArrayList<>();
    }

    private void addMyWidget() {  // 添加我的小部件
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // A field of the callback rather than a local, so that accept, which only receives the
            // emitted flag, can read the path that doBackground generated.
            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = null;
                switch (selInterest) {
                // 分别将对应视图转化为位图
                    case 17:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetInterest1.container);
                        break;
                    case 18:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetInterest2.container);
                        break;
                    case 19:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetInterest3.container);
                        break;
                    case 20:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetInterest4.container);
                        break;
                    case 21:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.ivInterest5Icon);
                        break;
                    case 22:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetInterest6.container);
                        break;
                    default:
                        break;
                }

                // 将位图保存成png格式
                imagePath = FileUtil.generateFilePath("/appComponent", ".png");
                // Emits the save result. accept adds the entry only when save succeeded.
                emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean b) {
                if (!b) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                // The values after the path are 3, the selected code and fixed blanks;
                // EditWeatherActivity passes 5 in the same place. Example: selInterest 19 stores
                // the path, 3 and 19.
                mComponentBeanList.add(new ComponentBean(imagePath, 3, selInterest, 0, "", 0, "", ""));
                ComponentStore.saveComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    /**
     * 17, 19 and 21 use MyWidgetShort, and 18, 20 and 22 use MyWidgetLong. FastClickUtil drops a
     * tap that follows the last one too closely, so a double tap starts only one request.
     */
    private void addWidget() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (selInterest) {
            case 17:
                createWidget(R.layout.widget_interest1, MyWidgetShort.class);
                return;
            case 18:
                createWidget(R.layout.widget_interest2, MyWidgetLong.class);
                return;
            case 19:
                createWidget(R.layout.widget_interest3, MyWidgetShort.class);
                return;
            case 20:
                createWidget(R.layout.widget_interest4, MyWidgetLong.class);
                return;
            case 21:
                createWidget(R.layout.widget_interest5, MyWidgetShort.class);
                return;
            case 22:
                createWidget(R.layout.widget_interest6, MyWidgetLong.class);
                return;
            default:
                return;
        }
    }

    /**
     * The battery optimization request starts right after the permission request. It does not wait
     * for the permission result and runs either way.
     */
    private void createWidget(int resId, Class<? extends AppWidgetProvider> clazz) {
        getPermission(resId, clazz);
        BatteryUtil.reqIgnoreBatteryOptimizations(this.mContext); // 请求忽略电池优化
    }

    /**
     * The overlay permission is requested only on API 23 or later. On older versions no callback
     * is made, so this path creates no snapshot and no widget.
     */
    private void getPermission(int resId, Class<? extends AppWidgetProvider> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new InterestWidgetPermissionCallback(this, resId, clazz));
        }
    }

    /**
     * Only the selected preview is made visible. For 18, 19 and 20, it first hands a color, text,
     * size and font asset to TextImageRenderer.drawText for that preview's ivText views, so they
     * are set before any snapshot.
     */
    private void setLayout() {
        switch (selInterest) {
            case 17:
                this.mDataBinding.widgetInterest1.container.setVisibility(View.VISIBLE);
                break;
            case 18:
                TextImageRenderer.drawText("#E38232", mContext, getString(R.string.case_wealth), 24.0f, "font/ziti1.otf", this.mDataBinding.widgetInterest2.ivText1);
                this.mDataBinding.widgetInterest2.container.setVisibility(View.VISIBLE);
                break;
            case 19:
                TextImageRenderer.drawText("#FF443B", mContext, "10", 24.0f, "font/ziti5.ttf", this.mDataBinding.widgetInterest3.ivText1);
                TextImageRenderer.drawText("#FF443B", mContext, getString(R.string.case_rmb), 10.0f, "font/ziti5.ttf", this.mDataBinding.widgetInterest3.ivText2);
                this.mDataBinding.widgetInterest3.container.setVisibility(View.VISIBLE);
                break;
            case 20:
                TextImageRenderer.drawText("#FF443B", mContext, "10", 45.0f, "font/ziti5.ttf", this.mDataBinding.widgetInterest4.ivText1);
                TextImageRenderer.drawText("#FF443B", mContext, getString(R.string.case_rmb), 10.0f, "font/ziti5.ttf", this.mDataBinding.widgetInterest4.ivText2);
                this.mDataBinding.widgetInterest4.container.setVisibility(View.VISIBLE);
                break;
            case 21:
                this.mDataBinding.llInterest5.setVisibility(View.VISIBLE);
                break;
            case 22:
                this.mDataBinding.widgetInterest6.container.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override  // 初始化数据
    public void initData() {
        // A null or empty stored list leaves mComponentBeanList empty, and setLayout runs in
        // either case.
        List<ComponentBean> objects = ComponentStore.getComponentList();
        if (objects != null && objects.size() != 0) {
            this.mComponentBeanList.addAll(objects);
        }
        this.setLayout();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.tvEditInterestBack.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                EditInterestActivity.this.finish();
            }
        });
        this.mDataBinding.tvEditInterestSave.setOnClickListener(this);
        this.mDataBinding.ivEditInterestAdd.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Add goes through the permission flow and also places a home-screen widget. Save only
            // stores the snapshot in the component list.
            case R.id.ivEditInterestAdd:
                addWidget();
                return;
            case R.id.tvEditInterestSave:   // 加到我的小部件
                addMyWidget();
                return;
            default:
                return;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_interest;
    }
}
