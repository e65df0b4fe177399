/*
 * Shows the widget gallery screen: a weather header for a stored city, five tabs of widget
 * previews, a city picker dialog and an Edit/Add/Cancel dialog. initView wires the clicks and
 * fills the calendar previews with today's date. initData loads city data and weather, restores
 * saved components and registers createWidgetView with AppWidgetAdder. Tapping a preview records
 * kind and selWidget through showMyDialog; Edit hands them to an editor activity, and Add turns
 * selWidget into a layout and provider class and starts the overlay permission request that
 * WidgetPermissionCallback and WidgetCreateCallback carry on. The city is shared through the
 * "WEATHER_LOCATION" preference, which the picker or a location fix writes and getWeather reads.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.appwidget.AppWidgetProvider;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.appwidget.lib.AppWidgetAdder;
import com.valtaza.appwidget.lib.BaseAppWidgetView;
import com.valtaza.weather.lib.WeatherManager;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import cylxx.hxbz.xved.R;

import flc.ast.activity.DateFormatHelper;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditInterestActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.TextImageRenderer;
import flc.ast.adapter.HotCityAdapter;
import flc.ast.adapter.LocationAdapter;
import flc.ast.adapter.WeatherAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentWidgetBinding;
import flc.ast.utils.ChineseDate;
import flc.ast.utils.ComponentStore;
import flc.ast.utils.WeatherIcon;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;
import flc.ast.widget.calender.CalenderCompactWidget;
import flc.ast.widget.calender.CalenderGridWidget;
import flc.ast.widget.calender.CalenderLunarWidget;
import flc.ast.widget.calender.CalenderPhotoWidget;
import flc.ast.widget.calender.CalenderSimpleWidget;
import flc.ast.widget.calender.CalenderWeekWidget;
import flc.ast.widget.countdown.CountdownBannerWidget;
import flc.ast.widget.countdown.CountdownCardWidget;
import flc.ast.widget.countdown.CountdownDayWidget;
import flc.ast.widget.countdown.CountdownPhotoWidget;
import flc.ast.widget.countdown.CountdownPlainWidget;
import flc.ast.widget.countdown.CountdownRingWidget;
import flc.ast.widget.interest.InterestCardWidget;
import flc.ast.widget.interest.InterestImageWidget;
import flc.ast.widget.interest.InterestListWidget;
import flc.ast.widget.interest.InterestQuoteWidget;
import flc.ast.widget.interest.InterestTextWidget;
import flc.ast.widget.interest.InterestTimelineWidget;
import flc.ast.widget.time.TimeBigWidget;
import flc.ast.widget.time.TimeClockWidget;
import flc.ast.widget.time.TimeDigitalWidget;
import flc.ast.widget.time.TimeFlipWidget;
import flc.ast.widget.time.TimeRoundWidget;
import flc.ast.widget.time.TimeWordWidget;
import flc.ast.widget.weather.WeatherCurrentWidget;
import flc.ast.widget.weather.WeatherDailyWidget;
import flc.ast.widget.weather.WeatherDetailWidget;
import flc.ast.widget.weather.WeatherForecastWidget;
import flc.ast.widget.weather.WeatherHourlyWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.apis.base.Weather;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views, dialog buttons and adapters register this fragment as their listener, and their taps are
 * handled in onClickCallback and onItemClickCallback.
 */
public class WidgetFragment extends BaseNoModelFragment<FragmentWidgetBinding> {

    // 位置 弹窗
    private Dialog myLocationDialog;
    /**
     * Grid of ten hot-city entries in the location dialog. Position 0 starts locating, and any
     * other position stores that city.
     */
    private HotCityAdapter cityAdapter;
    /**
     * Lists either the provinces or the cities of one province, filled from listShow; isSelCity
     * says which.
     */
    private LocationAdapter locationAdapter;
    /**
     * Back arrow of the location dialog. It is shown when a province is opened and hidden when it
     * is tapped to return to the provinces.
     */
    private ImageView dialogBack;
    /**
     * Working list rebuilt from the city database by getProvinces and getCity; it is cleared
     * before each rebuild.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * False while provinces are listed and true after getCity. onItemClickCallback uses it to
     * decide whether a list tap opens a province or picks a city.
     */
    private boolean isSelCity = false;

    // 选择小部件 弹窗
    private Dialog myAddWidgetDialog;

    /**
     * Location client that exists only between startLoc and stopLoc. startLoc checks it so that a
     * second request does not create another client.
     */
    private AMapLocationClient client;
    /**
     * Horizontal list of forecast days, filled from weather.future in getWeather. Its taps reach
     * onItemClickCallback but match neither branch there.
     */
    private WeatherAdapter weatherAdapter;


    @Override
    public int onCreate() {
        return R.layout.fragment_widget;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Wires every tab, preview and weather control to this fragment and fills the calendar
     * previews with today's date. It also builds both dialogs once, so later clicks only have to
     * show them.
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // Tapping the city name opens the location dialog at province level.
        mDataBinding.tvWeatherLocation.setOnClickListener(this);
        //天气列表
        mDataBinding.rvWeather.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        weatherAdapter = new WeatherAdapter();
        mDataBinding.rvWeather.setAdapter(weatherAdapter);
        weatherAdapter.setOnItemClickListener(this);

        mDataBinding.tvWidgetKind1.setOnClickListener(this);
        mDataBinding.tvWidgetKind2.setOnClickListener(this);
        mDataBinding.tvWidgetKind3.setOnClickListener(this);
        mDataBinding.tvWidgetKind4.setOnClickListener(this);
        mDataBinding.tvWidgetKind5.setOnClickListener(this);

        //time样式
        mDataBinding.includeTime.llIncludeTime1.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime2.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime3.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime4.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime5.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime6.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime7.setOnClickListener(this);
        mDataBinding.includeTime.llIncludeTime8.setOnClickListener(this);
        //倒计时样式
        mDataBinding.includeCountdown.llIncludeCountdown1.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown2.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown3.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown4.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown5.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown6.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown7.setOnClickListener(this);
        mDataBinding.includeCountdown.llIncludeCountdown8.setOnClickListener(this);
        //趣味样式
        mDataBinding.includeInterest.llIncludeInterest1.setOnClickListener(this);
        mDataBinding.includeInterest.llIncludeInterest2.setOnClickListener(this);
        mDataBinding.includeInterest.llIncludeInterest3.setOnClickListener(this);
        mDataBinding.includeInterest.llIncludeInterest4.setOnClickListener(this);
        mDataBinding.includeInterest.llIncludeInterest5.setOnClickListener(this);
        mDataBinding.includeInterest.llIncludeInterest6.setOnClickListener(this);
        //日历样式
        mDataBinding.includeCalender.llIncludeCalender1.setOnClickListener(this);
        mDataBinding.includeCalender.llIncludeCalender2.setOnClickListener(this);
        mDataBinding.includeCalender.llIncludeCalender3.setOnClickListener(this);
        mDataBinding.includeCalender.llIncludeCalender4.setOnClickListener(this);
        mDataBinding.includeCalender.llIncludeCalender5.setOnClickListener(this);
        mDataBinding.includeCalender.llIncludeCalender6.setOnClickListener(this);
        mDataBinding.includeCalender.llIncludeCalender7.setOnClickListener(this);
        //天气样式
        mDataBinding.includeWeather.llIncludeWeather1.setOnClickListener(this);
        mDataBinding.includeWeather.llIncludeWeather2.setOnClickListener(this);
        mDataBinding.includeWeather.llIncludeWeather3.setOnClickListener(this);
        mDataBinding.includeWeather.llIncludeWeather4.setOnClickListener(this);
        mDataBinding.includeWeather.llIncludeWeather5.setOnClickListener(this);

        // These texts are computed once, here, so the calendar previews keep the day on which the
        // view was set up.
        String currentTimeStr = TimeUtils.date2String(new Date(), "yyyy.MM.dd");
        String currentSolarWeekStr = DateFormatHelper.formatNow("E");
        String currentSolarDayStr = DateFormatHelper.formatNow("dd");
        String currentSolarMonthStr = DateFormatHelper.formatNow("yyyy年MM月");
        // Built from the current moment; its toString text fills the lunar fields of several
        // previews below.
        ChineseDate mChineseDate = new ChineseDate(new Date());

        mDataBinding.includeCalender.includeTime1.tvIncludeTime1WeekDate2.setText(currentTimeStr);
        mDataBinding.includeCalender.includeTime1.tvIncludeTime1WeekDate1.setText(currentSolarWeekStr);
        mDataBinding.includeCalender.includeTime2.tvIncludeTime2Date.setText(currentTimeStr);
        // Some previews get text drawn into white bitmaps with a bundled asset font, at sizes from
        // 12 for week and lunar text up to 34 or 42 for the day. Others use TextImageRenderer with
        // a hex colour, and a few fields use plain setText.
        mDataBinding.includeCalender.includeTime5Default.ivIncludeTime5DateMonth
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentSolarMonthStr, Color.WHITE, 15, "font/ziti6.ttf"));
        mDataBinding.includeCalender.includeTime5Default.ivIncludeTime5DateDay
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentSolarDayStr, Color.WHITE, 34, "font/ziti6.ttf"));
        mDataBinding.includeCalender.includeTime5Default.ivIncludeTime5DateWeek
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentSolarWeekStr, Color.WHITE, 12, "font/ziti6.ttf"));
        mDataBinding.includeCalender.includeTime5Default.ivIncludeTime5DateLunar
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, mChineseDate.toString(), Color.WHITE, 12, "font/ziti6.ttf"));
        // TextImageRenderer is given the colour first and the target ImageView last, instead of
        // returning a bitmap that is set here.
        TextImageRenderer.render("#010101", mContext, currentSolarMonthStr, 15, "font/ziti7.ttf",
                mDataBinding.includeCalender.includeTime6Default.ivIncludeTime6DateMonth);
        TextImageRenderer.render("#010101", mContext, currentSolarDayStr, 34, "font/ziti7.ttf",
                mDataBinding.includeCalender.includeTime6Default.ivIncludeTime6DateDay);
        TextImageRenderer.render("#1D1D1D", mContext, currentSolarMonthStr, 12, "font/ziti7.ttf",
                mDataBinding.includeCalender.includeTime7Default.ivIncludeTime7DateMonth);
        TextImageRenderer.render("#1D1D1D", mContext, currentSolarDayStr, 42, "font/ziti7.ttf",
                mDataBinding.includeCalender.includeTime7Default.ivIncludeTime7DateDay);
        mDataBinding.includeCalender.includeTime7Default.tvIncludeTime7DateWeek.setText(currentSolarWeekStr);
        mDataBinding.includeCalender.includeTime7Default.tvIncludeTime7DateLunar.setText(mChineseDate.toString());
        mDataBinding.includeCalender.includeTime8Default.ivIncludeTime8DateMonth
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentSolarMonthStr, Color.WHITE, 12, "font/ziti7.ttf"));
        mDataBinding.includeCalender.includeTime8Default.ivIncludeTime8DateDay
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentSolarDayStr, Color.WHITE, 42, "font/ziti7.ttf"));
        mDataBinding.includeCalender.includeTime8Default.ivIncludeTime8DateWeek
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, currentSolarWeekStr, Color.WHITE, 12, "font/ziti7.ttf"));
        mDataBinding.includeCalender.includeTime8Default.ivIncludeTime8DateLunar
                .setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, mChineseDate.toString(), Color.WHITE, 12, "font/ziti7.ttf"));
        TextImageRenderer.render("#361F1F", mContext, currentSolarMonthStr, 12, "font/ziti7.ttf",
                mDataBinding.includeCalender.includeTime9Default.ivIncludeTime9DateMonth);
        TextImageRenderer.render("#361F1F", mContext, currentSolarDayStr, 42, "font/ziti7.ttf",
                mDataBinding.includeCalender.includeTime9Default.ivIncludeTime9DateDay);
        mDataBinding.includeCalender.includeTime9Default.tvIncludeTime9DateWeek.setText(currentSolarWeekStr);
        mDataBinding.includeCalender.includeTime9Default.tvIncludeTime9DateLunar.setText(mChineseDate.toString());

        // Both dialogs must exist before any click reaches onClickCallback, which only calls show
        // and dismiss on them.
        locationDialog();
        addWidgetDialog();
    }

    /**
     * Resets all five tab labels to the unselected colour #273D6A at size 15 and hides all five
     * preview groups. The tab handler that follows can then highlight one label and show one
     * group.
     */
    private void clearView() {
        mDataBinding.tvWidgetKind1.setTextColor(Color.parseColor("#273D6A"));
        mDataBinding.tvWidgetKind2.setTextColor(Color.parseColor("#273D6A"));
        mDataBinding.tvWidgetKind3.setTextColor(Color.parseColor("#273D6A"));
        mDataBinding.tvWidgetKind4.setTextColor(Color.parseColor("#273D6A"));
        mDataBinding.tvWidgetKind5.setTextColor(Color.parseColor("#273D6A"));

        mDataBinding.tvWidgetKind1.setTextSize(15);
        mDataBinding.tvWidgetKind2.setTextSize(15);
        mDataBinding.tvWidgetKind3.setTextSize(15);
        mDataBinding.tvWidgetKind4.setTextSize(15);
        mDataBinding.tvWidgetKind5.setTextSize(15);

        mDataBinding.includeTime.llIncludeTime.setVisibility(View.GONE);
        mDataBinding.includeCountdown.llIncludeCountdown.setVisibility(View.GONE);
        mDataBinding.includeCalender.llIncludeCalender.setVisibility(View.GONE);
        mDataBinding.includeInterest.llIncludeInterest.setVisibility(View.GONE);
        mDataBinding.includeWeather.llIncludeWeather.setVisibility(View.GONE);
    }

    /**
     * Loads city data and weather, restores saved components, starts AppWidgetAdder and registers
     * the builder for new widget views.
     */
    @Override
    public void initData() {
        // Once city data is ready, the weather for the stored city is fetched. If loading fails,
        // only a toast appears and the weather area is not filled.
        WeatherManager.initCityData(isSuccess -> {
            dismissDialog();
            if (isSuccess) {
                getWeather();
            } else {
                ToastUtils.showShort(R.string.init_weather_def);
            }
        });

        // Restored components go into mComponentBeanList, so the list WidgetCreateCallback saves
        // holds earlier components as well as new ones. A null or empty stored list leaves it
        // empty.
        List<ComponentBean> list = ComponentStore.getComponentList();
        if (list != null && list.size() != 0) {
            mComponentBeanList.addAll(list);
        }

        //初始化小组件添加器
        AppWidgetAdder.getInstance().init();

        //回显示例界面
        mDataBinding.includeTime.llIncludeTime.setVisibility(View.VISIBLE);
        mDataBinding.includeCountdown.llIncludeCountdown.setVisibility(View.GONE);
        mDataBinding.includeCalender.llIncludeCalender.setVisibility(View.GONE);
        mDataBinding.includeInterest.llIncludeInterest.setVisibility(View.GONE);
        mDataBinding.includeWeather.llIncludeWeather.setVisibility(View.GONE);

        //创建成功的回调
        AppWidgetAdder.getInstance().setCreateAppWidgetViewListener(
                (layoutId, appWidgetId) -> WidgetFragment.createWidgetView(layoutId, appWidgetId));
    }

    /**
     * Builds the city picker once: full width, at the bottom and not cancelable. The back key and
     * outside taps leave it open, so it closes only through the cancel icon or a choice.
     */
    private void locationDialog() {
        myLocationDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_location, null);
        myLocationDialog.setContentView(inflate);
        myLocationDialog.setCancelable(false);
        Window window = myLocationDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Multiplying widthPixels by 1 keeps the full screen width, for example 1080 px on a 1080
        // px wide screen.
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);
        ImageView dialogCancel = inflate.findViewById(R.id.ivDialogLocationCancel);
        dialogBack = inflate.findViewById(R.id.ivDialogLocationBack);
        dialogCancel.setOnClickListener(this);
        dialogBack.setOnClickListener(this);
        //热门城市列表
        StkRecycleView hotList = inflate.findViewById(R.id.rvDialogLocationHotList);
        // Five columns, so the ten entries added below fill two rows.
        hotList.setLayoutManager(new GridLayoutManager(mContext, 5));
        cityAdapter = new HotCityAdapter();
        hotList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);
        List<String> hotListTmp = new ArrayList<>();
        // Placeholder at position 0. onItemClickCallback treats that position as the request to
        // locate, so the city names start at position 1.
        hotListTmp.add("");
        hotListTmp.add(getString(R.string.city_text1));
        hotListTmp.add(getString(R.string.city_text2));
        hotListTmp.add(getString(R.string.city_text3));
        hotListTmp.add(getString(R.string.city_text4));
        hotListTmp.add(getString(R.string.city_text5));
        hotListTmp.add(getString(R.string.city_text6));
        hotListTmp.add(getString(R.string.city_text7));
        hotListTmp.add(getString(R.string.city_text8));
        hotListTmp.add(getString(R.string.city_text9));
        cityAdapter.setList(hotListTmp);
        //城市列表
        StkRecycleView cityList = inflate.findViewById(R.id.rvDialogLocationList);
        cityList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        locationAdapter = new LocationAdapter();
        cityList.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(this);

        // The list starts at province level, with isSelCity false.
        getProvinces();
    }

    /**
     * 切换到城市
     */
    private void getCity(String str) {
        // Set before the list is filled, so the next list tap is treated as a city choice.
        isSelCity = true;
        listShow.clear();
        List<DbWeatherCity> cities = CityDbHelper.getCityInProvince(str);
        // A null result from the database leaves listShow empty.
        if (cities != null) {
            for (DbWeatherCity bean : cities) {
                listShow.add(bean.city);
            }
        }
        // setList is skipped when no city was found.
        if (listShow.size() > 0) {
            locationAdapter.setList(listShow);
        }
    }

    /**
     * 切换到各个省份
     */
    private void getProvinces() {
        // Returns to province level: each row from CityDbHelper.getProvinces contributes its
        // province field.
        isSelCity = false;
        listShow.clear();
        List<DbWeatherCity> provinces = CityDbHelper.getProvinces();
        if (provinces != null) {
            for (DbWeatherCity bean : provinces) {
                listShow.add(bean.province);
            }
        }
        if (listShow.size() > 0) {
            locationAdapter.setList(listShow);
        }
    }

    /**
     * Asks for fine location with an explanatory text. Only the granted path goes on, to
     * getLocation; a denial ends the request here.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .reqPermissionDesc(getString(R.string.get_location_permission2))
            .callback(new StkPermissionHelper.ACallback(){
                @Override
                public void onGranted() {
                    getLocation();
                }
            })
            .request();
    }

    /**
     * 获取位置
     */
    private void getLocation() {
        // When location services are off, a toast is shown and the method returns before any
        // progress dialog or client is created.
        if (!LocationUtil.isLocationEnabled()) {
            ToastUtils.showShort(R.string.please_open_location);
            return;
        }
        startLoc();
    }

    /**
     * 开启定位
     */
    private void startLoc() {
        // The progress dialog is shown even when a client already runs. That client reports every
        // 3000 ms until its first fix, and getWeather or a failed fix then dismisses the dialog.
        showDialog(getString(R.string.get_location_ing));
        if (client != null) {
            return;
        }
        //初始化定位
        client = new AMapLocationClient(mContext);
        //初始化定位参数
        AMapLocationClientOption op = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒
        op.setInterval(3000);
        //设置是否返回地址信息
        op.setNeedAddress(true);
        //设置定位参数
        client.setLocationOption(op);
        //设置定位回调
        client.setLocationListener(new AMapLocationListener(){
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null fixes are dropped. A fix with a non-zero error code ends locating: the
                // dialog closes and the user is told.
                if (location == null) {
                    return;
                }
                if (location.getErrorCode() != 0) {
                    stopLoc();
                    dismissDialog();
                    ToastUtils.showShort(R.string.location_def);
                    return;
                }
                // The located city overwrites the stored choice, so it also wins over a city
                // picked earlier. One fix is enough: locating stops, so a city picked by hand later
                // stays.
                stopLoc();
                // This is the same key that the dialog choices write and getWeather reads; the
                // value is the city name the fix reports.
                SPUtil.putString(mContext, "WEATHER_LOCATION", location.getCity());
                getWeather();
            }
        });
        //开启定位
        client.startLocation();
    }

    /**
     * 关闭定位
     */
    private void stopLoc() {
        // Stops and destroys the client and clears the field, so the next startLoc builds a new
        // client; it does nothing when no client exists.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    private void getWeather() {
        // Defaults to the city_text4 string, which is also the hot-city entry at position 4. The
        // name is shown at once, before the weather arrives.
        String city = SPUtil.getString(mContext, "WEATHER_LOCATION", getString(R.string.city_text4));
        mDataBinding.tvWeatherLocation.setText(city);

        // The callback ignores isSucceed and msg. It closes any progress dialog and fills the
        // views only when obj is a non-null Weather, so on a miss the previous values stay.
        WeatherManager.getWeather(this, city, (isSucceed, msg, obj) -> {
            Weather weather = (Weather) obj;
            dismissDialog();
            if (weather != null) {
                mDataBinding.ivWeatherImg.setImageResource(WeatherIcon.getIcon(weather.realtime.wid));
                // The temperature is shown as received with "°c" appended, for example 25 becomes
                // "25°c".
                mDataBinding.tvWeatherTemp.setText(weather.realtime.temperature + "°c");
                mDataBinding.tvWeatherTempCity.setText(weather.realtime.info);
                // The date line comes from the device clock, not from the weather data: full
                // weekday name, then year/month/day.
                String str = TimeUtils.getNowString(new SimpleDateFormat("EEEE yyyy/MM/dd"));
                mDataBinding.tvWeatherTime.setText(str);
                weatherAdapter.setList(weather.future);
            }
        });
    }

    /**
     * Builds the Edit/Add/Cancel dialog at 90% of the screen width, for example 972 px on a 1080
     * px screen, raised 60 px from the bottom edge. It stays cancelable, and closing it that way
     * leaves kind and selWidget as they were set.
     */
    private void addWidgetDialog() {
        myAddWidgetDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_widget, null);
        myAddWidgetDialog.setContentView(inflate);
        Window window = myAddWidgetDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 60;
        window.setAttributes(lp);
        TextView tvDialogAddWidgetEdit = inflate.findViewById(R.id.tvDialogAddWidgetEdit);
        TextView tvDialogAddWidgetAdd = inflate.findViewById(R.id.tvDialogAddWidgetAdd);
        TextView tvDialogAddWidgetCancel = inflate.findViewById(R.id.tvDialogAddWidgetCancel);
        tvDialogAddWidgetEdit.setOnClickListener(this);
        tvDialogAddWidgetAdd.setOnClickListener(this);
        tvDialogAddWidgetCancel.setOnClickListener(this);
    }

    /**
     * Handles location dialog taps. A hot-city tap closes the dialog; position 0 then asks for
     * location permission, and any other position stores that city and reloads the weather. A list
     * tap stores the city and reloads when cities are listed; otherwise it opens the tapped
     * province and shows the back arrow.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == cityAdapter) {
            myLocationDialog.dismiss();
            if (position == 0) {
                getPermission();
            } else {
                SPUtil.putString(mContext, "WEATHER_LOCATION", cityAdapter.getItem(position));
                getWeather();
            }
        } else if (adapter == locationAdapter) {
            if (isSelCity) {
                myLocationDialog.dismiss();
                SPUtil.putString(mContext, "WEATHER_LOCATION", locationAdapter.getItem(position));
                getWeather();
            } else {
                dialogBack.setVisibility(View.VISIBLE);
                getCity(locationAdapter.getItem(position));
            }
        }
    }

    /**
     * On Android M and later, asks for the permission to draw over other apps.
     * WidgetPermissionCallback carries this fragment, the layout and the provider class into the
     * rest of the creation.
     */
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> cls) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(this, layoutId, cls));
        }
    }

    /**
     * Handles the location controls, the five tabs, the three add-dialog buttons and the preview
     * taps.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvWeatherLocation:
                // getProvinces runs on each opening, so the dialog opens at province level even if
                // it was closed while a province was open.
                getProvinces();
                myLocationDialog.show();
                break;
            case R.id.ivDialogLocationCancel:
                myLocationDialog.dismiss();
                break;
            case R.id.ivDialogLocationBack:
                dialogBack.setVisibility(View.GONE);
                getProvinces();
                break;
            case R.id.tvWidgetKind1:
                // Each tab first calls clearView, then highlights its own label in #5D9AFF at size
                // 18 and shows its own preview group.
                clearView();
                mDataBinding.tvWidgetKind1.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvWidgetKind1.setTextSize(18);
                mDataBinding.includeTime.llIncludeTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tvWidgetKind2:
                clearView();
                mDataBinding.tvWidgetKind2.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvWidgetKind2.setTextSize(18);
                mDataBinding.includeCountdown.llIncludeCountdown.setVisibility(View.VISIBLE);
                break;
            case R.id.tvWidgetKind3:
                clearView();
                mDataBinding.tvWidgetKind3.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvWidgetKind3.setTextSize(18);
                mDataBinding.includeCalender.llIncludeCalender.setVisibility(View.VISIBLE);
                break;
            case R.id.tvWidgetKind4:
                clearView();
                mDataBinding.tvWidgetKind4.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvWidgetKind4.setTextSize(18);
                mDataBinding.includeInterest.llIncludeInterest.setVisibility(View.VISIBLE);
                break;
            case R.id.tvWidgetKind5:
                clearView();
                mDataBinding.tvWidgetKind5.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvWidgetKind5.setTextSize(18);
                mDataBinding.includeWeather.llIncludeWeather.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDialogAddWidgetEdit:
                // Each add-dialog button closes the dialog first; Edit and Add then act on the
                // kind and selWidget saved by showMyDialog.
                myAddWidgetDialog.dismiss();
                gotoEdit();
                break;
            case R.id.tvDialogAddWidgetAdd:
                myAddWidgetDialog.dismiss();
                addWidget();
                break;
            case R.id.tvDialogAddWidgetCancel:
                myAddWidgetDialog.dismiss();
                break;

            // Each preview passes its category and a global style index: 1 to 8 time, 9 to 16
            // countdown, 17 to 22 interest, 23 to 29 calendar, 30 to 34 weather. The same index
            // later picks the layout in addWidget and the preview view in WidgetCreateCallback.
            case R.id.llIncludeTime1: //时间
                showMyDialog(1, 1);
                break;
            case R.id.llIncludeTime2:
                showMyDialog(1, 2);
                break;
            case R.id.llIncludeTime3:
                showMyDialog(1, 3);
                break;
            case R.id.llIncludeTime4:
                showMyDialog(1, 4);
                break;
            case R.id.llIncludeTime5:
                showMyDialog(1, 5);
                break;
            case R.id.llIncludeTime6:
                showMyDialog(1, 6);
                break;
            case R.id.llIncludeTime7:
                showMyDialog(1, 7);
                break;
            case R.id.llIncludeTime8:
                showMyDialog(1, 8);
                break;

            case R.id.llIncludeCountdown1: //倒计时
                showMyDialog(2, 9);
                break;
            case R.id.llIncludeCountdown2:
                showMyDialog(2, 10);
                break;
            case R.id.llIncludeCountdown3:
                showMyDialog(2, 11);
                break;
            case R.id.llIncludeCountdown4:
                showMyDialog(2, 12);
                break;
            case R.id.llIncludeCountdown5:
                showMyDialog(2, 13);
                break;
            case R.id.llIncludeCountdown6:
                showMyDialog(2, 14);
                break;
            case R.id.llIncludeCountdown7:
                showMyDialog(2, 15);
                break;
            case R.id.llIncludeCountdown8:
                showMyDialog(2, 16);
                break;

            case R.id.llIncludeInterest1: //有趣
                showMyDialog(3, 17);
                break;
            case R.id.llIncludeInterest2:
                showMyDialog(3, 18);
                break;
            case R.id.llIncludeInterest3:
                showMyDialog(3, 19);
                break;
            case R.id.llIncludeInterest4:
                showMyDialog(3, 20);
                break;
            case R.id.llIncludeInterest5:
                showMyDialog(3, 21);
                break;
            case R.id.llIncludeInterest6:
                showMyDialog(3, 22);
                break;

            case R.id.llIncludeCalender1: //日历
                showMyDialog(4, 23);
                break;
            case R.id.llIncludeCalender2:
                showMyDialog(4, 24);
                break;
            case R.id.llIncludeCalender3:
                showMyDialog(4, 25);
                break;
            case R.id.llIncludeCalender4:
                showMyDialog(4, 26);
                break;
            case R.id.llIncludeCalender5:
                showMyDialog(4, 27);
                break;
            case R.id.llIncludeCalender6:
                showMyDialog(4, 28);
                break;
            case R.id.llIncludeCalender7:
                showMyDialog(4, 29);
                break;

            case R.id.llIncludeWeather1: //天气
                showMyDialog(5, 30);
                break;
            case R.id.llIncludeWeather2:
                showMyDialog(5, 31);
                break;
            case R.id.llIncludeWeather3:
                showMyDialog(5, 32);
                break;
            case R.id.llIncludeWeather4:
                showMyDialog(5, 33);
                break;
            case R.id.llIncludeWeather5:
                showMyDialog(5, 34);
                break;
        }
    }

    /**
     * Category of the last tapped preview: 1 time, 2 countdown, 3 interest, 4 calendar, 5 weather. It is package-visible because
     * WidgetCreateCallback reads it.
     */
    int kind = 1;
    /**
     * Global style index of the last tapped preview, 1 to 34. It stays 0 until a preview is
     * tapped, and addWidget has no case for 0.
     */
    int selWidget = 0;

    private void showMyDialog(int kind, int selWidget) {
        // Both values are stored before the dialog opens because its Edit and Add buttons read
        // them.
        this.kind = kind;
        this.selWidget = selWidget;
        myAddWidgetDialog.show();
    }

    private void gotoEdit() {
        // Hands the selection to an editor through its static fields, then starts it. The global
        // index is passed unchanged, so tapping llIncludeCountdown4 sets selCountdown to 12, not
        // 4. Only the time and countdown editors also get their edit bean cleared.
        switch (kind) {
            case 1:
                EditTimeActivity.selTime = selWidget;
                EditTimeActivity.editTimeBean = null;
                startActivity(EditTimeActivity.class);
                break;
            case 2:
                EditCountdownActivity.selCountdown = selWidget;
                EditCountdownActivity.editCountdownBean = null;
                startActivity(EditCountdownActivity.class);
                break;
            case 3:
                EditInterestActivity.selInterest = selWidget;
                startActivity(EditInterestActivity.class);
                break;
            case 4:
                EditCalenderActivity.selCalender = selWidget;
                startActivity(EditCalenderActivity.class);
                break;
            case 5:
                EditWeatherActivity.selWeather = selWidget;
                startActivity(EditWeatherActivity.class);
                break;
        }
    }

    /**
     * Components saved so far plus those created while this fragment lives. initData fills it, and
     * WidgetCreateCallback.accept appends to it and stores it.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();

    private void addWidget() { //添加小组件
        // Taps that FastClickUtil reports as too quick return without starting a creation.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Maps the index to a widget layout and to MyWidgetShort or MyWidgetLong; for example 12
        // gives widget_countdown4 with MyWidgetLong. An index outside 1 to 34 matches no case and
        // starts nothing.
        switch (selWidget) {
            case 1:
                createWidget(R.layout.widget_time1, MyWidgetShort.class);
                return;
            case 2:
                createWidget(R.layout.widget_time2, MyWidgetLong.class);
                return;
            case 3:
                createWidget(R.layout.widget_time3, MyWidgetLong.class);
                return;
            case 4:
                createWidget(R.layout.widget_time4, MyWidgetShort.class);
                return;
            case 5:
                createWidget(R.layout.widget_time5, MyWidgetShort.class);
                return;
            case 6:
                createWidget(R.layout.widget_time6, MyWidgetLong.class);
                return;
            case 7:
                createWidget(R.layout.widget_time7, MyWidgetLong.class);
                return;
            case 8:
                createWidget(R.layout.widget_time8, MyWidgetShort.class);
                return;

            case 9:
                createWidget(R.layout.widget_countdown1, MyWidgetShort.class);
                return;
            case 10:
                createWidget(R.layout.widget_countdown2, MyWidgetLong.class);
                return;
            case 11:
                createWidget(R.layout.widget_countdown3, MyWidgetShort.class);
                return;
            case 12:
                createWidget(R.layout.widget_countdown4, MyWidgetLong.class);
                return;
            case 13:
                createWidget(R.layout.widget_countdown5, MyWidgetLong.class);
                return;
            case 14:
                createWidget(R.layout.widget_countdown6, MyWidgetShort.class);
                return;
            case 15:
                createWidget(R.layout.widget_countdown7, MyWidgetLong.class);
                return;
            case 16:
                createWidget(R.layout.widget_countdown8, MyWidgetShort.class);
                return;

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

            case 23:
                createWidget(R.layout.widget_calender1, MyWidgetShort.class);
                return;
            case 24:
                createWidget(R.layout.widget_calender2, MyWidgetShort.class);
                return;
            case 25:
                createWidget(R.layout.widget_calender3, MyWidgetShort.class);
                return;
            case 26:
                createWidget(R.layout.widget_calender4, MyWidgetShort.class);
                return;
            case 27:
                createWidget(R.layout.widget_calender5, MyWidgetShort.class);
                return;
            case 28:
                createWidget(R.layout.widget_calender6, MyWidgetShort.class);
                return;
            case 29:
                createWidget(R.layout.widget_calender7, MyWidgetShort.class);
                return;

            case 30:
                createWidget(R.layout.widget_weather1, MyWidgetLong.class);
                return;
            case 31:
                createWidget(R.layout.widget_weather2, MyWidgetShort.class);
                return;
            case 32:
                createWidget(R.layout.widget_weather3, MyWidgetShort.class);
                return;
            case 33:
                createWidget(R.layout.widget_weather4, MyWidgetLong.class);
                return;
            case 34:
                createWidget(R.layout.widget_weather5, MyWidgetLong.class);
        }
    }

    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> cls) {
        // The battery-optimization request follows at once and does not wait for the permission
        // result.
        getPermission(layoutId, cls);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext); //申请忽略电池优化
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running location client, then releases AppWidgetAdder after the init made in
        // initData.
        stopLoc();

        //反初始化
        AppWidgetAdder.getInstance().deInit();
    }

    /**
     * Static and reads no fragment state, so AppWidgetAdder can build a widget view from the
     * layout id and app widget id alone.
     */
    public static BaseAppWidgetView createWidgetView(@LayoutRes int layoutId, int appWidgetId) {
        return buildWidgetView(layoutId, appWidgetId);
    }

    private static BaseAppWidgetView buildWidgetView(@LayoutRes int layoutId, int appWidgetId) {
        // The success toast is shown each time a view is built, before the class is chosen.
        ToastUtils.showShort(R.string.create_suc);

        BaseAppWidgetView widgetView;
        // Maps each layout to its view class. Some classes serve two layouts, told apart by a
        // second argument of 0 or 1; for example widget_time1 and widget_time7 both build
        // TimeClockWidget. The default shares the widget_time1 branch, so an unknown layout id
        // also yields TimeClockWidget with 0.
        switch (layoutId) {
            case R.layout.widget_time1:
            default:
                widgetView = new TimeClockWidget(appWidgetId, 0);
                break;
            case R.layout.widget_time2:
                widgetView = new TimeDigitalWidget(appWidgetId, 0);
                break;
            case R.layout.widget_time3:
                widgetView = new TimeBigWidget(appWidgetId);
                break;
            case R.layout.widget_time4:
                widgetView = new TimeFlipWidget(appWidgetId);
                break;
            case R.layout.widget_time5:
                widgetView = new TimeRoundWidget(appWidgetId);
                break;
            case R.layout.widget_time6:
                widgetView = new TimeWordWidget(appWidgetId);
                break;
            case R.layout.widget_time7:
                widgetView = new TimeClockWidget(appWidgetId, 1);
                break;
            case R.layout.widget_time8:
                widgetView = new TimeDigitalWidget(appWidgetId, 1);
                break;

            case R.layout.widget_countdown1:
                widgetView = new CountdownRingWidget(appWidgetId, 0);
                break;
            case R.layout.widget_countdown2:
                widgetView = new CountdownBannerWidget(appWidgetId, 0);
                break;
            case R.layout.widget_countdown3:
                widgetView = new CountdownPlainWidget(appWidgetId);
                break;
            case R.layout.widget_countdown4:
                widgetView = new CountdownCardWidget(appWidgetId);
                break;
            case R.layout.widget_countdown5:
                widgetView = new CountdownDayWidget(appWidgetId);
                break;
            case R.layout.widget_countdown6:
                widgetView = new CountdownPhotoWidget(appWidgetId);
                break;
            case R.layout.widget_countdown7:
                widgetView = new CountdownRingWidget(appWidgetId, 1);
                break;
            case R.layout.widget_countdown8:
                widgetView = new CountdownBannerWidget(appWidgetId, 1);
                break;

            case R.layout.widget_interest1:
                widgetView = new InterestQuoteWidget(appWidgetId);
                break;
            case R.layout.widget_interest2:
                widgetView = new InterestListWidget(appWidgetId);
                break;
            case R.layout.widget_interest3:
                widgetView = new InterestTextWidget(appWidgetId);
                break;
            case R.layout.widget_interest4:
                widgetView = new InterestImageWidget(appWidgetId);
                break;
            case R.layout.widget_interest5:
                widgetView = new InterestTimelineWidget(appWidgetId);
                break;
            case R.layout.widget_interest6:
                widgetView = new InterestCardWidget(appWidgetId);
                break;

            case R.layout.widget_calender1:
                widgetView = new CalenderGridWidget(appWidgetId, 0);
                break;
            case R.layout.widget_calender2:
                widgetView = new CalenderCompactWidget(appWidgetId);
                break;
            case R.layout.widget_calender3:
                widgetView = new CalenderWeekWidget(appWidgetId);
                break;
            case R.layout.widget_calender4:
                widgetView = new CalenderPhotoWidget(appWidgetId);
                break;
            case R.layout.widget_calender5:
                widgetView = new CalenderSimpleWidget(appWidgetId);
                break;
            case R.layout.widget_calender6:
                widgetView = new CalenderLunarWidget(appWidgetId);
                break;
            case R.layout.widget_calender7:
                widgetView = new CalenderGridWidget(appWidgetId, 1);
                break;

            case R.layout.widget_weather1:
                widgetView = new WeatherCurrentWidget(appWidgetId);
                break;
            case R.layout.widget_weather2:
                widgetView = new WeatherForecastWidget(appWidgetId);
                break;
            case R.layout.widget_weather3:
                widgetView = new WeatherDailyWidget(appWidgetId);
                break;
            case R.layout.widget_weather4:
                widgetView = new WeatherHourlyWidget(appWidgetId);
                break;
            case R.layout.widget_weather5:
                widgetView = new WeatherDetailWidget(appWidgetId);
                break;
        }
        return widgetView;
    }
}
