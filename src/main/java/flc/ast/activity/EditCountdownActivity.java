/*
 * Edits one countdown widget style, chosen through the static selCountdown (styles 9 to 16), with
 * a live preview, a name field and year, month and day wheels. initData loads the stored component
 * list, builds the preview with setLayout and the wheels with setDate, then attaches a watcher
 * that copies each name edit into the preview. Saving renders the preview to a PNG, stores name
 * and date in per-style preferences and appends a ComponentBean. The add button instead goes
 * through an overlay-permission request handled by WidgetPermissionCallback and
 * WidgetCreateCallback, which read selCountdown, selName, selDate, mComponentBeanList and the
 * binding straight from this activity.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.utils.ComponentStore;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class EditCountdownActivity extends BaseAc<ActivityEditCountdownBinding> {

    /**
     * Style number read by setLayout, setLayoutText, addWidget, addMyWidget and
     * WidgetCreateCallback; only 9 to 16 have cases, so any other value shows no preview and makes
     * addWidget request nothing. Being static, it has to be set before this activity starts, and
     * it keeps its value afterwards.
     */
    public static int selCountdown;
    /**
     * Entry whose text seeds the name in setLayout; when it is null the name starts empty, except
     * for style 13, which falls back to a fixed default name.
     */
    public static ComponentBean editCountdownBean;

    /**
     * Year, month and day as plain numbers without leading zeros, kept in step with the wheels and
     * joined into selDate.
     */
    private String selYear = "";
    private String selMoon = "";
    private String selDay = "";

    /**
     * Chosen date in yyyy-M-d form, for example 1990-3-7; like selName and mComponentBeanList it
     * is package-private because WidgetCreateCallback reads it through the activity.
     */
    String selDate = "";
    String selName = "";
    /**
     * Working copy of the stored component list; each save appends one entry and writes the whole
     * list back, so earlier entries are kept.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_edit_countdown;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvEditCountdownBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons route to onClickCallback, which tells them apart by view id.
        mDataBinding.tvEditCountdownSave.setOnClickListener(this);
        mDataBinding.ivEditCountdownAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<ComponentBean> comList = ComponentStore.getComponentList();
        // A null or empty stored list leaves the working list empty.
        if (comList != null && comList.size() != 0) {
            mComponentBeanList.addAll(comList);
        }

        setLayout();
        setDate();

        mDataBinding.etEditCountdownName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the field, pushes the full current text into the
                // preview; passing true selects the name view rather than the day count.
                setLayoutText(mDataBinding.etEditCountdownName.getText().toString(), true);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        // Both branches check the same inputs: an empty name or an empty date shows a toast and
        // stops before anything is written.
        switch (v.getId()) {
            case R.id.ivEditCountdownAdd:
                // The name is reread from the field at tap time, so selName matches what the user
                // sees.
                selName = mDataBinding.etEditCountdownName.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(R.string.input_option_name);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(R.string.sel_countdown_time);
                    return;
                }
                // Starts the permission-gated creation; the component is only recorded once the
                // permission is granted.
                addWidget();
                break;
            case R.id.tvEditCountdownSave:
                selName = mDataBinding.etEditCountdownName.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(R.string.input_option_name);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(R.string.sel_countdown_time);
                    return;
                }
                // Saves to the component list without requesting a widget.
                addMyWidget();
                break;
        }
    }

    /**
     * 设置布局
     */
    private void setLayout() {
        // Each case makes one of eight included preview layouts visible and fills it with the
        // resolved name and, for some styles, today's date; day counts here are fixed digit
        // strings drawn with that style's asset font.
        switch (selCountdown) {
            case 9:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown1.tvName.setText(selName);
                // The digits are drawn into a bitmap in the given color, size and asset font and
                // shown as an image.
                mDataBinding.includeCountdown1.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "23", Color.BLACK, 30, "font/ziti6.ttf"));
                mDataBinding.includeCountdown1.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 10:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown2.tvName.setText(selName);
                mDataBinding.includeCountdown2.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "42", Color.parseColor("#010101"), 42, "font/ziti5.ttf"));
                // EEEE gives the full weekday name in the device locale; it is rendered as an
                // image beside the yyyy.MM.dd date.
                String weekDate = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                String weekMonthDay = DateFormatHelper.formatNow("yyyy.MM.dd");
                TextImageRenderer.render("#010101", mContext, weekDate, 15, "font/ziti5.ttf", mDataBinding.includeCountdown2.ivWeek);
                TextImageRenderer.render("#010101", mContext, weekMonthDay, 15, "font/ziti5.ttf", mDataBinding.includeCountdown2.ivDate);
                mDataBinding.includeCountdown2.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 11:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown3.tvName.setText(selName);
                mDataBinding.includeCountdown3.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "249", Color.BLACK, 40, "font/ziti4.otf"));
                // Date framed by hyphens, for example -1990.03.07-.
                String theDayDate = TimeUtils.date2String(new Date(), "-yyyy.MM.dd-");
                mDataBinding.includeCountdown3.tvDate.setText(theDayDate);
                mDataBinding.includeCountdown3.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 12:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown4.tvName.setText(selName);
                // Style 12 only sets the name here; its day count is a TextView that setLayoutText
                // writes directly.
                mDataBinding.includeCountdown4.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 13:
                // Style 13 draws its name image from case_birthday rather than from selName, so
                // here selName only fills the edit field.
                selName = editCountdownBean == null ? "距离妈妈的生日" : editCountdownBean.getText();
                TextImageRenderer.render("#010101", mContext, getString(R.string.case_birthday), 15, "font/ziti2.ttf", mDataBinding.includeCountdown5.ivName);
                TextImageRenderer.render("#010101", mContext, "343", 30, "font/ziti2.ttf", mDataBinding.includeCountdown5.ivDays);
                mDataBinding.includeCountdown5.ivDayUnit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(R.string.case_day), Color.parseColor("#010101"), 30, "font/ziti2.ttf"));
                String fiveTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                TextImageRenderer.render("#010101", mContext, fiveTime, 15, "font/ziti2.ttf", mDataBinding.includeCountdown5.ivDate);
                mDataBinding.includeCountdown5.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 14:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown6.tvName.setText(selName);
                mDataBinding.includeCountdown6.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "30", Color.BLACK, 30, "font/ziti5.ttf"));
                mDataBinding.includeCountdown6.ivDayUnit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(R.string.case_day), Color.parseColor("#010101"), 12, "font/ziti5.ttf"));
                String sixTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.includeCountdown6.tvDate.setText(sixTime);
                mDataBinding.includeCountdown6.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 15:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown7.tvName.setText(selName);
                TextImageRenderer.render("#010101", mContext, "52", 30, "font/ziti4.otf", mDataBinding.includeCountdown7.ivDays);
                mDataBinding.includeCountdown7.layoutCountdown.setVisibility(View.VISIBLE);
                break;
            case 16:
                selName = editCountdownBean == null ? "" : editCountdownBean.getText();
                mDataBinding.includeCountdown8.tvName.setText(selName);
                TextImageRenderer.render("#010101", mContext, "31", 24, "font/ziti7.ttf", mDataBinding.includeCountdown8.ivDays);
                TextImageRenderer.render("#010101", mContext, getString(R.string.case_day), 12, "font/ziti7.ttf", mDataBinding.includeCountdown8.ivDayUnit);
                mDataBinding.includeCountdown8.layoutCountdown.setVisibility(View.VISIBLE);
                break;
        }
        // The watcher is not attached yet, so this setText does not reach setLayoutText; for style
        // 13 the name image keeps the case_birthday text until the user edits the field.
        mDataBinding.etEditCountdownName.setText(selName);
    }

    /**
     * 设置布局里的文字
     *
     * @param title       自定义名称
     * @param isName      是否是自定义名称
     */
    private void setLayoutText(String title, boolean isName) {
        // Mirrors the style-to-view mapping of setLayout with the same colors, sizes and fonts, so
        // edited text keeps the look of its preview; isName false redraws the day count instead of
        // the name, and styles outside 9 to 16 are ignored.
        switch (selCountdown) {
            case 9:
                if (isName) {
                    mDataBinding.includeCountdown1.tvName.setText(title);
                } else {
                    mDataBinding.includeCountdown1.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, title, Color.BLACK, 30, "font/ziti6.ttf"));
                }
                break;
            case 10:
                if (isName) {
                    mDataBinding.includeCountdown2.tvName.setText(title);
                } else {
                    TextImageRenderer.render("#010101", mContext, title, 42, "font/ziti5.ttf", mDataBinding.includeCountdown2.ivDays);
                }
                break;
            case 11:
                if (isName) {
                    mDataBinding.includeCountdown3.tvName.setText(title);
                } else {
                    mDataBinding.includeCountdown3.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, title, Color.BLACK, 40, "font/ziti4.otf"));
                }
                break;
            case 12:
                if (isName) {
                    mDataBinding.includeCountdown4.tvName.setText(title);
                } else {
                    mDataBinding.includeCountdown4.tvDays.setText(title);
                }
                break;
            case 13:
                if (isName) {
                    // Style 13's name is an image view, so the title is rendered as an image
                    // rather than set as text.
                    TextImageRenderer.render("#010101", mContext, title, 15, "font/ziti2.ttf", mDataBinding.includeCountdown5.ivName);
                } else {
                    TextImageRenderer.render("#010101", mContext, title, 30, "font/ziti2.ttf", mDataBinding.includeCountdown5.ivDays);
                }
                break;
            case 14:
                if (isName) {
                    mDataBinding.includeCountdown6.tvName.setText(title);
                } else {
                    mDataBinding.includeCountdown6.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, title, Color.BLACK, 30, "font/ziti5.ttf"));
                }
                break;
            case 15:
                if (isName) {
                    mDataBinding.includeCountdown7.tvName.setText(title);
                } else {
                    TextImageRenderer.render("#010101", mContext, title, 30, "font/ziti4.otf", mDataBinding.includeCountdown7.ivDays);
                }
                break;
            case 16:
                if (isName) {
                    mDataBinding.includeCountdown8.tvName.setText(title);
                } else {
                    TextImageRenderer.render("#010101", mContext, title, 24, "font/ziti7.ttf", mDataBinding.includeCountdown8.ivDays);
                }
                break;
        }
    }

    /**
     * 设置时间
     */
    private void setDate() {
        // The three wheels share one look: divider color, white center text, dim outer text, five
        // visible rows and no wrap-around.
        mDataBinding.wheelYear.setDividerColor(Color.parseColor("#5D9AFF"));
        mDataBinding.wheelYear.setTextColorCenter(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelYear.setTextColorOut(Color.parseColor("#273D6A"));
        mDataBinding.wheelYear.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelYear.setDividerType(WheelView.DividerType.WRAP);
        // This index is replaced at the end of setDate by today's year index.
        mDataBinding.wheelYear.setCurrentItem(42);
        mDataBinding.wheelYear.setItemsVisibleCount(5);
        mDataBinding.wheelYear.setCyclic(false);

        mDataBinding.wheelMonth.setDividerColor(Color.parseColor("#5D9AFF"));
        mDataBinding.wheelMonth.setTextColorCenter(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelMonth.setTextColorOut(Color.parseColor("#273D6A"));
        mDataBinding.wheelMonth.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelMonth.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelMonth.setCurrentItem(0);
        mDataBinding.wheelMonth.setItemsVisibleCount(5);
        mDataBinding.wheelMonth.setCyclic(false);

        mDataBinding.wheelDay.setDividerColor(Color.parseColor("#5D9AFF"));
        mDataBinding.wheelDay.setTextColorCenter(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelDay.setTextColorOut(Color.parseColor("#273D6A"));
        mDataBinding.wheelDay.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelDay.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelDay.setCurrentItem(0);
        mDataBinding.wheelDay.setItemsVisibleCount(5);
        mDataBinding.wheelDay.setCyclic(false);

        // Years run from 1980 to 2079 (100 entries), so a wheel index maps to the year 1980 plus
        // the index, for example index 10 gives 1990; months are 1 to 12 at the index plus 1.
        List<String> yearList = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            int year = 1980 + i;
            yearList.add(String.valueOf(year));
        }
        List<String> moonList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            int moon = 1 + i;
            moonList.add(String.valueOf(moon));
        }
        ArrayWheelAdapter adapterYear = new ArrayWheelAdapter<>(yearList);
        mDataBinding.wheelYear.setAdapter(adapterYear);
        ArrayWheelAdapter adapterMonth = new ArrayWheelAdapter<>(moonList);
        mDataBinding.wheelMonth.setAdapter(adapterMonth);
        // The day wheel starts with the length of the current month, which matches the month set
        // below from today.
        setDayDate(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));

        mDataBinding.wheelYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A year change only rebuilds the day list when February is selected, switching
                // between 28 and 29 days. selDate stays unpadded while the label is zero-padded,
                // for example 1990-2-7 against 1990-02-07.
                selYear = String.valueOf(1980 + index);
                if ("2".equals(selMoon)) setDayDate(LeapYearUtil.isLeapYear("yyyy", selYear) ? 29 : 28);
                selDate = selYear + "-" + selMoon + "-" + selDay;
                mDataBinding.tvEditCountdownDate.setText(selYear + "-" + getIsAdd0(selMoon) + "-" + getIsAdd0(selDay));
            }
        });

        mDataBinding.wheelMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Month lengths: 31 for months 1, 3, 5, 7, 8, 10 and 12; 29 or 28 for February,
                // following LeapYearUtil for selYear; 30 otherwise. The day list is rebuilt before
                // selMoon changes, and setDayDate refreshes selDay from the wheel's current index.
                int dayType = index + 1;
                if (dayType == 1 || dayType == 3 || dayType == 5 || dayType == 7 || dayType == 8 || dayType == 10 || dayType == 12) {
                    setDayDate(31);
                } else if (dayType == 2) {
                    if (LeapYearUtil.isLeapYear("yyyy", selYear)) {
                        setDayDate(29);
                    } else {
                        setDayDate(28);
                    }
                } else {
                    setDayDate(30);
                }

                selMoon = String.valueOf(dayType);
                selDate = selYear + "-" + selMoon + "-" + selDay;
                mDataBinding.tvEditCountdownDate.setText(selYear + "-" + getIsAdd0(selMoon) + "-" + getIsAdd0(selDay));
            }
        });

        mDataBinding.wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Days are listed from 1, so index 0 is day 1.
                selDay = String.valueOf(index + 1);
                selDate = selYear + "-" + selMoon + "-" + selDay;
                mDataBinding.tvEditCountdownDate.setText(selYear + "-" + getIsAdd0(selMoon) + "-" + getIsAdd0(selDay));
            }
        });

        // The initial values come from today in yyyy-M-d, so split yields unpadded parts that
        // parse straight into wheel indexes; month 3, for example, becomes index 2.
        selDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M-d"));
        String[] split = selDate.split("-");
        selYear = split[0];
        selMoon = split[1];
        selDay = split[2];

        mDataBinding.wheelYear.setCurrentItem(Integer.parseInt(selYear) - 1980);
        mDataBinding.wheelMonth.setCurrentItem(Integer.parseInt(selMoon) - 1);
        mDataBinding.wheelDay.setCurrentItem(Integer.parseInt(selDay) - 1);
        // The label starts as today's padded date, the same form the listeners write.
        mDataBinding.tvEditCountdownDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
    }

    /**
     * 设置日期
     */
    private void setDayDate(int day) {
        // Replaces the day adapter with the numbers 1 to day; once the new adapter is set, selDay
        // is read back as the wheel's current index plus one.
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            int date = 1 + i;
            dayList.add(String.valueOf(date));
        }
        ArrayWheelAdapter adapterDay = new ArrayWheelAdapter<>(dayList);
        mDataBinding.wheelDay.setAdapter(adapterDay);
        selDay = String.valueOf(mDataBinding.wheelDay.getCurrentItem() + 1);
    }

    /**
     * 数值小于10时在前面拼接前缀
     */
    private String getIsAdd0(String date) {
        // Pads one-digit numbers, so 7 becomes 07 and 12 stays 12. The input must be a decimal
        // integer string, because Integer.parseInt throws otherwise, on an empty string too.
        int theDate = Integer.parseInt(date);
        if (theDate < 10) {
            return "0" + date;
        } else {
            return date;
        }
    }

    /**
     * 添加微件
     */
    private void addWidget() {
        // Taps that follow the previous one too quickly are ignored, so rapid repeats do not start
        // several permission requests.
        if (FastClickUtil.isFastClick()) return;
        // Styles 9, 11, 14 and 16 use the MyWidgetShort provider and styles 10, 12, 13 and 15 use
        // MyWidgetLong, each with its own layout; this pair travels through
        // WidgetPermissionCallback to AppWidgetAdder.
        switch (selCountdown) {
            case 9:
                createWidget(R.layout.widget_countdown1, MyWidgetShort.class);
                break;
            case 10:
                createWidget(R.layout.widget_countdown2, MyWidgetLong.class);
                break;
            case 11:
                createWidget(R.layout.widget_countdown3, MyWidgetShort.class);
                break;
            case 12:
                createWidget(R.layout.widget_countdown4, MyWidgetLong.class);
                break;
            case 13:
                createWidget(R.layout.widget_countdown5, MyWidgetLong.class);
                break;
            case 14:
                createWidget(R.layout.widget_countdown6, MyWidgetShort.class);
                break;
            case 15:
                createWidget(R.layout.widget_countdown7, MyWidgetLong.class);
                break;
            case 16:
                createWidget(R.layout.widget_countdown8, MyWidgetShort.class);
                break;
        }
    }

    private void createWidget(final int layoutId, final Class<? extends AppWidgetProvider> providerClass) {
        // The battery-optimization request is made as soon as the permission request has started,
        // without waiting for its result.
        getPermission(layoutId, providerClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * 获取权限
     */
    private void getPermission(final int layoutId, final Class<? extends AppWidgetProvider> providerClass) {
        // The overlay request, and with it the creation in WidgetPermissionCallback.onGranted,
        // happens only on Android M and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(this, layoutId, providerClass));
        }
    }

    /**
     * 添加我的微件
     */
    private void addMyWidget() {
        // The dialog stays up until accept dismisses it, on either outcome.
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            // Written in doBackground and read in accept, so the recorded entry points at the PNG
            // that was just written.
            private String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap widgetComponent = null;
                // Preference keys are numbered from 1 while styles start at 9, so style N uses
                // key_countdown(N-8); style 12, for example, writes key_countdown4_text and
                // key_countdown4_date. The preview layout is captured as it is drawn at that
                // moment.
                switch (selCountdown) {
                    case 9:
                        ComponentStore.prefs.put("key_countdown1_text", selName);
                        ComponentStore.prefs.put("key_countdown1_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown1.layoutCountdown);
                        break;
                    case 10:
                        ComponentStore.prefs.put("key_countdown2_text", selName);
                        ComponentStore.prefs.put("key_countdown2_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown2.layoutCountdown);
                        break;
                    case 11:
                        ComponentStore.prefs.put("key_countdown3_text", selName);
                        ComponentStore.prefs.put("key_countdown3_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown3.layoutCountdown);
                        break;
                    case 12:
                        ComponentStore.prefs.put("key_countdown4_text", selName);
                        ComponentStore.prefs.put("key_countdown4_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown4.layoutCountdown);
                        break;
                    case 13:
                        ComponentStore.prefs.put("key_countdown5_text", selName);
                        ComponentStore.prefs.put("key_countdown5_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown5.layoutCountdown);
                        break;
                    case 14:
                        ComponentStore.prefs.put("key_countdown6_text", selName);
                        ComponentStore.prefs.put("key_countdown6_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown6.layoutCountdown);
                        break;
                    case 15:
                        ComponentStore.prefs.put("key_countdown7_text", selName);
                        ComponentStore.prefs.put("key_countdown7_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown7.layoutCountdown);
                        break;
                    case 16:
                        ComponentStore.prefs.put("key_countdown8_text", selName);
                        ComponentStore.prefs.put("key_countdown8_date", selDate);
                        widgetComponent = ImageUtils.view2Bitmap(mDataBinding.includeCountdown8.layoutCountdown);
                        break;
                }
                // generateFilePath builds the target .png path under /appComponent, and the
                // emitted Boolean is the result of ImageUtils.save.
                imagePath = FileUtil.generateFilePath("/appComponent", ".png");
                emitter.onNext(ImageUtils.save(widgetComponent, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean aBoolean) {
                // After a failed save nothing is added to the list, but the preferences written in
                // doBackground stay.
                if (!aBoolean) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                // The entry holds the path, type 2, the style, then 0, an empty string and 0 in
                // the positions that time entries fill with colors, then name and date;
                // WidgetCreateCallback builds the same entry.
                mComponentBeanList.add(new ComponentBean(imagePath, 2, selCountdown, 0, "", 0, selName, selDate));
                ComponentStore.saveComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }
}
