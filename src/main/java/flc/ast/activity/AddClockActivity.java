/*
 * Collects a titled entry with a description, a start and end time, a start and end date and a
 * swatch colour, then appends it to a JSON list kept in preferences. One time dialog with hour and
 * minute wheels and one date dialog with year, month and day wheels are built once in initView and
 * reused. Flags set when a dialog opens decide whether its confirm button writes the start field
 * or the end field. Saving validates the form, rewrites the whole stored list with the new entry
 * added, and closes the screen after a short delay.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ClockColorAdapter;
import flc.ast.bean.MyClockMatterBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityAddClockBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AddClockActivity extends BaseAc<ActivityAddClockBinding> {

    private Dialog mySelDateDialog; //选择日期的dialog对象

    private Dialog mySelTimeDialog;//选择时间的dialog对象


    /**
     * wheelView1 and wheelView2 are the hour and minute wheels of the time dialog; wheelView3,
     * wheelView4 and wheelView5 are the year, month and day wheels of the date dialog.
     */
    private WheelView wheelView1, wheelView2, wheelView3, wheelView4, wheelView5;

    private TextView dialogTimeTitle, dialogDateTitle;

    /**
     * True while the time dialog is filling the start time and false for the end time; it is set
     * in onClickCallback before the dialog is shown.
     */
    private boolean isTimeSel = false;

    /**
     * Same role as isTimeSel, but for the date dialog: true targets the start date and false
     * targets the end date.
     */
    private boolean isDataSel = false;

    private ClockColorAdapter colorAdapter;

    /**
     * Index of the swatch that is currently highlighted. It starts at 0 because initData marks
     * only the first colour as selected.
     */
    private int oldPosition = 0;

    /**
     * Hex colour stored with the record. initData sets it to the first swatch, and each swatch tap
     * replaces it.
     */
    private String selColor = "";

    /**
     * Left-pads a numeric string below 10 with one zero, so "7" becomes "07" and "12" stays "12".
     * This keeps wheel values in HH:mm and yyyy-MM-dd form.
     */
    private String getIsAdd0(String str) {
        if (Integer.parseInt(str) < 10) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Reads every form field, rejects the input with a toast on the first failed check, and
     * otherwise persists the new record.
     */
    private void saveClockRecord() {
        String clockTitle = mDataBinding.etAddClockTitle.getText().toString();
        String clockContent = mDataBinding.etAddClockContent.getText().toString();
        String clockStartTime = mDataBinding.tvAddClockTime1.getText().toString();
        String clockEndTime = mDataBinding.tvAddClockTime2.getText().toString();
        String clockStartDate = mDataBinding.tvAddClockDate1.getText().toString();
        String clockEndDate = mDataBinding.tvAddClockDate2.getText().toString();
        if (TextUtils.isEmpty(clockTitle)) {
            ToastUtils.showShort(R.string.please_input_title);
        } else if (TimeUtils.string2Millis(clockEndTime, new SimpleDateFormat("HH:mm")) <= TimeUtils.string2Millis(clockStartTime, new SimpleDateFormat("HH:mm"))) {
            ToastUtils.showShort(R.string.end_time_greater_than_start_time);
        } else if (TimeUtils.string2Millis(clockEndDate, new SimpleDateFormat("yyyy-MM-dd")) < TimeUtils.string2Millis(clockStartDate, new SimpleDateFormat("yyyy-MM-dd"))) {
            ToastUtils.showShort(R.string.end_date_greater_than_start_date);
        } else {
            showDialog(getString(R.string.add_ing));
            //创建记录
            List<MyClockMatterBean> clockMatterBeanListSave = new ArrayList<>();
            // The current time string is used as the id, and the final false is the initial value
            // of the record's last flag.
            MyClockMatterBean clockMatterBean = new MyClockMatterBean(TimeUtils.getNowString()/*id*/, clockTitle/*主题*/,
                    clockStartTime/*开始时间*/, clockEndTime/*结束时间*/, clockContent/*描述*/,
                    clockStartDate/*开始日期*/, clockEndDate/*结束日期*/, selColor/*记录的颜色*/, false);
            clockMatterBeanListSave.add(clockMatterBean);

            //获取存储的Json串
            String jsonList = SPUtil.getString(mContext, "CLOCK_MATTER_RECORD", "");

            // Read-modify-write of the entire list. A missing string, an empty string or an empty
            // parsed list all fall through to writing a one-element list.
            if (!TextUtils.isEmpty(jsonList)) {//json串有内容
                //把json转换为List集合
                List<MyClockMatterBean> clockList = GsonUtils.fromJson(jsonList, new TypeToken<List<MyClockMatterBean>>() {
                }.getType());

                // The null check covers JSON that Gson parses to null; a non-empty list gets the
                // new record appended at its end.
                if (clockList != null && clockList.size() > 0) {
                    clockList.addAll(clockMatterBeanListSave);
                    String newJson = GsonUtils.toJson(clockList);
                    SPUtil.putString(mContext, "CLOCK_MATTER_RECORD", newJson);
                } else {
                    String newJson = GsonUtils.toJson(clockMatterBeanListSave);
                    SPUtil.putString(mContext, "CLOCK_MATTER_RECORD", newJson);
                }
            } else {
                String newJson = GsonUtils.toJson(clockMatterBeanListSave);
                SPUtil.putString(mContext, "CLOCK_MATTER_RECORD", newJson);
            }

            // The no-argument Handler posts to the looper of the calling thread, here the UI
            // thread. The progress dialog is dismissed, the toast is shown and the activity
            // finishes 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.add_def);
                    finish();
                }
            }, 500L);
        }
    }

    /**
     * Builds the date dialog once and wires its wheels so the day count follows the selected year
     * and month. It then positions all three wheels on today's date.
     */
    private void selDateDialog() {
        //初始化日期选择弹框
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(view);
        Window window = mySelDateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sizes the dialog to 90% of the screen width; on a 1080 px screen that gives 972 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(layoutParams);

        dialogDateTitle = view.findViewById(R.id.tvDialogSelDateTitle);

        ImageView ivDialogSelDateMoon = view.findViewById(R.id.ivDialogSelDateMoon);
        ivDialogSelDateMoon.setImageResource(R.drawable.ajintian);

        ImageView ivDialogSelDateRight = view.findViewById(R.id.ivDialogSelDateRight);
        // Both images route to onClickCallback. The first image only dismisses the dialog, while
        // the second also writes the chosen date.
        ivDialogSelDateMoon.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        //初始化轮选择器
        wheelView3 = view.findViewById(R.id.wheelView3);
        wheelView4 = view.findViewById(R.id.wheelView4);
        wheelView5 = view.findViewById(R.id.wheelView5);

        //==============年设置-开始===================//
        //设置分割线颜色
        wheelView3.setDividerColor(Color.parseColor("#5D9AFF"));
        //字体颜色
        wheelView3.setTextColorOut(Color.parseColor("#273D6A"));
        //字体选中之后的颜色
        wheelView3.setTextColorCenter(Color.WHITE);
        //设置行间距倍数
        wheelView3.setLineSpacingMultiplier(2.5f);
        //分割线类型
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);
        wheelView3.setItemsVisibleCount(5);
        //==============年设置-结束===================//

        //==============月设置-开始===================//
        //设置分割线颜色
        wheelView4.setDividerColor(Color.parseColor("#5D9AFF"));
        //字体颜色
        wheelView4.setTextColorOut(Color.parseColor("#273D6A"));
        //字体选中之后的颜色
        wheelView4.setTextColorCenter(Color.WHITE);
        //设置行间距倍数
        wheelView4.setLineSpacingMultiplier(2.5f);
        //分割线类型
        wheelView4.setDividerType(WheelView.DividerType.WRAP);
        wheelView4.setCurrentItem(0);
        wheelView4.setItemsVisibleCount(5);
        //==============月设置-结束===================//


        //==============天设置-开始===================//
        //设置分割线颜色
        wheelView5.setDividerColor(Color.parseColor("#5D9AFF"));
        //字体颜色
        wheelView5.setTextColorOut(Color.parseColor("#273D6A"));
        //字体选中之后的颜色
        wheelView5.setTextColorCenter(Color.WHITE);
        //设置行间距倍数
        wheelView5.setLineSpacingMultiplier(2.5f);
        //分割线类型
        wheelView5.setDividerType(WheelView.DividerType.WRAP);
        wheelView5.setCurrentItem(0);
        wheelView5.setItemsVisibleCount(5);
        //==============天设置-结束===================//


        List<String> yearList = new ArrayList<>();

        // The year wheel holds 100 entries, 1980 through 2079, so wheel index equals year minus
        // 1980.
        for (int i = 0; i < 100; i++) {
            yearList.add(String.valueOf(1980 + i));
        }

        List<String> monthList = new ArrayList<>();

        // Month labels are 1 to 12 without padding; getIsAdd0 pads them when the date string is
        // built.
        for (int i = 0; i < 12; i++) {
            monthList.add(String.valueOf(i + 1));
        }

        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(yearList);
        wheelView3.setAdapter(adapter1);

        ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(monthList);
        wheelView4.setAdapter(adapter2);

        // Seeds the day wheel with the length of the current month, for example 30 when today
        // falls in April.
        setDayDate(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));

        final SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");

        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changing the year matters only when the month wheel is on February (index 1).
                // Index 44 is 2024, a leap year, so the wheel gets 29 days.
                if (wheelView4.getCurrentItem() == 1) setDayDate(TimeUtils.isLeapYear(index + 1980) ? 29 : 28);
            }
        });

        //滑动之后显示的日期
        wheelView4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Maps the zero-based index to a month number. For example, index 1 is February
                // and gets 28 or 29 days from the year wheel, and index 3 is April and gets 30.
                int monthDate = index + 1;

                if (monthDate == 1 || monthDate == 3 || monthDate == 5 || monthDate == 7 || monthDate == 8 ||
                        monthDate == 10 || monthDate == 12) {
                    setDayDate(31);
                } else if (monthDate == 2) {
                    if (TimeUtils.isLeapYear(wheelView3.getCurrentItem() + 1980)) {//闰年
                        setDayDate(29);
                    } else {
                        setDayDate(28);
                    }
                } else {
                    setDayDate(30);
                }
            }
        });

        // Today's date in yyyy-MM-dd form is split into parts to compute wheel indexes. For
        // 2024-03-05 this gives year index 44, month index 2 and day index 4.
        String year = TimeUtils.getNowString(s2);
        String[] newTime = year.split("-");

        int myYear = Integer.parseInt(newTime[0]);
        int myMonth = Integer.parseInt(newTime[1]);
        int myDay = Integer.parseInt(newTime[2]);


        wheelView3.setCurrentItem(myYear - 1980);
        wheelView4.setCurrentItem(myMonth - 1);
        wheelView5.setCurrentItem(myDay - 1);
    }


    /**
     * Replaces the day wheel adapter with labels 1 through day. This is the only place the day
     * range changes, so both listeners and the initial setup go through it.
     */
    private void setDayDate(int day) {
        List<String> dayList = new ArrayList<>();

        for (int i = 0; i < day; i++) {
            dayList.add(String.valueOf(i + 1));
        }

        ArrayWheelAdapter adapter3 = new ArrayWheelAdapter(dayList);
        wheelView5.setAdapter(adapter3);
    }

    //初始化时间选择弹框
    private void selTimeDialog() {
        mySelTimeDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_time, null);
        mySelTimeDialog.setContentView(view);
        Window window = mySelTimeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(layoutParams);

        dialogTimeTitle = view.findViewById(R.id.tvDialogSelTimeTitle);

        ImageView ivDialogSelTimeRight = view.findViewById(R.id.ivDialogSelTimeRight);
        ivDialogSelTimeRight.setOnClickListener(this);

        //初始化轮选择器
        wheelView1 = view.findViewById(R.id.wheelView1);
        wheelView2 = view.findViewById(R.id.wheelView2);

        //==============时设置-开始===================//
        //设置分割线颜色
        wheelView1.setDividerColor(Color.parseColor("#5D9AFF"));
        //字体颜色
        wheelView1.setTextColorOut(Color.parseColor("#273D6A"));
        //字体选中之后的颜色
        wheelView1.setTextColorCenter(Color.WHITE);
        //设置行间距倍数
        wheelView1.setLineSpacingMultiplier(2.5f);
        //分割线类型
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(0);
        wheelView1.setItemsVisibleCount(5);
        //==============时设置-结束===================//

        //==============分设置-开始===================//
        //设置分割线颜色
        wheelView2.setDividerColor(Color.parseColor("#5D9AFF"));
        //字体颜色
        wheelView2.setTextColorOut(Color.parseColor("#273D6A"));
        //字体选中之后的颜色
        wheelView2.setTextColorCenter(Color.WHITE);
        //设置行间距倍数
        wheelView2.setLineSpacingMultiplier(2.5f);
        //分割线类型
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(5);
        //==============分设置-结束===================//


        List<String> timeList = new ArrayList<>();

        // Hours run 0 to 23 and minutes 0 to 59 as unpadded labels, so the wheel index equals the
        // value.
        for (int i = 0; i < 24; i++) {
            timeList.add(String.valueOf(i));
        }

        List<String> timeList2 = new ArrayList<>();

        for (int i = 0; i < 60; i++) {
            timeList2.add(String.valueOf(i));
        }

        ArrayWheelAdapter adapter4 = new ArrayWheelAdapter(timeList);
        wheelView1.setAdapter(adapter4);

        ArrayWheelAdapter adapter5 = new ArrayWheelAdapter(timeList2);
        wheelView2.setAdapter(adapter5);
    }

    @Override
    public void initData() {
        List<MyColorBean> myColorList = new ArrayList<>();
        // Only the first swatch starts selected, which matches oldPosition being 0 and selColor
        // being taken from index 0 below.
        myColorList.add(new MyColorBean("#FF2F2F", true));
        myColorList.add(new MyColorBean("#996BFF", false));
        myColorList.add(new MyColorBean("#60D482", false));
        myColorList.add(new MyColorBean("#45A8E4", false));
        myColorList.add(new MyColorBean("#FF9A2B", false));

        myColorList.add(new MyColorBean("#FFBC7B", false));
        myColorList.add(new MyColorBean("#4DEDCA", false));
        myColorList.add(new MyColorBean("#5BC6E7", false));
        myColorList.add(new MyColorBean("#97CAFF", false));
        myColorList.add(new MyColorBean("#0099FA", false));

        myColorList.add(new MyColorBean("#00BAC0", false));
        myColorList.add(new MyColorBean("#FFCEAB", false));
        myColorList.add(new MyColorBean("#817FFF", false));
        myColorList.add(new MyColorBean("#838EC6", false));
        myColorList.add(new MyColorBean("#FFBEB9", false));

        myColorList.add(new MyColorBean("#FFD201", false));
        myColorList.add(new MyColorBean("#56EDF4", false));
        myColorList.add(new MyColorBean("#FFC5DC", false));

        selColor = myColorList.get(0).getColor();

        colorAdapter.setList(myColorList);

        // Both dates default to today, so the date check passes unless the user moves the end date
        // before the start date.
        mDataBinding.tvAddClockDate1.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        mDataBinding.tvAddClockDate2.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        //内容监听
        mDataBinding.etAddClockContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, for example 42 characters as "42/100". No
                // limit is applied in this listener.
                mDataBinding.tvAddClockContentCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivAddClockBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvAddClockTime1.setOnClickListener(this);
        mDataBinding.tvAddClockTime2.setOnClickListener(this);
        mDataBinding.tvAddClockDate1.setOnClickListener(this);
        mDataBinding.tvAddClockDate2.setOnClickListener(this);
        mDataBinding.ivAddClockSave.setOnClickListener(this);

        // A horizontal list shows the swatches in one scrolling row.
        mDataBinding.rvAddClockColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        colorAdapter = new ClockColorAdapter();
        mDataBinding.rvAddClockColor.setAdapter(colorAdapter);

        // Swatch taps go to onItemClickCallback through the base activity.
        colorAdapter.setOnItemClickListener(this);

        //时间选择
        selTimeDialog();

        //日期选择
        selDateDialog();


    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_clock;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddClockSave:
                saveClockRecord();
                break;
            case R.id.tvAddClockTime1:
                isTimeSel = true;
                dialogTimeTitle.setText(R.string.start_time_text);
                mySelTimeDialog.show();
                break;
            case R.id.tvAddClockTime2:
                isTimeSel = false;
                dialogTimeTitle.setText(R.string.end_time_text);
                mySelTimeDialog.show();
                break;
            case R.id.ivDialogSelTimeRight:
                // Reads the labels the adapters hold at the wheels' current positions and pads
                // both parts, so hour 9 and minute 5 become "09:05".
                mySelTimeDialog.dismiss();

                ArrayWheelAdapter timeAdapter = (ArrayWheelAdapter) wheelView1.getAdapter();
                int timePosition = wheelView1.getCurrentItem();
                String strHour = timeAdapter.getItem(timePosition).toString();

                ArrayWheelAdapter timeAdapter2 = (ArrayWheelAdapter) wheelView2.getAdapter();
                int timePosition2 = wheelView2.getCurrentItem();
                String strMinute = timeAdapter2.getItem(timePosition2).toString();

                String time = getIsAdd0(strHour) + ":" + getIsAdd0(strMinute);

                if (isTimeSel) {
                    mDataBinding.tvAddClockTime1.setText(time);
                } else {
                    mDataBinding.tvAddClockTime2.setText(time);
                }
                break;
            case R.id.tvAddClockDate1:
                isDataSel = true;
                dialogDateTitle.setText(R.string.start_date_text);
                mySelDateDialog.show();
                break;
            case R.id.tvAddClockDate2:
                isDataSel = false;
                dialogDateTitle.setText(R.string.end_date_text);
                mySelDateDialog.show();
                break;
            case R.id.ivDialogSelDateMoon:
                // This image closes the date dialog without changing either date field.
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelDateRight:
                // Builds yyyy-MM-dd from the three wheels, so 2024, 3 and 5 become "2024-03-05",
                // the format saveClockRecord parses.
                mySelDateDialog.dismiss();
                //获取当前选中的年、月、日
                ArrayWheelAdapter dateAdapter1 = (ArrayWheelAdapter) wheelView3.getAdapter();
                int datePosition1 = wheelView3.getCurrentItem();
                String yearDate1 = dateAdapter1.getItem(datePosition1).toString();

                ArrayWheelAdapter dateAdapter2 = (ArrayWheelAdapter) wheelView4.getAdapter();
                int datePosition2 = wheelView4.getCurrentItem();
                String monthDate1 = dateAdapter2.getItem(datePosition2).toString();

                ArrayWheelAdapter dateAdapter3 = (ArrayWheelAdapter) wheelView5.getAdapter();
                int datePosition3 = wheelView5.getCurrentItem();
                String dayDate1 = dateAdapter3.getItem(datePosition3).toString();

                String date = yearDate1 + "-" + getIsAdd0(monthDate1) + "-" + getIsAdd0(dayDate1);
                if (isDataSel) {
                    mDataBinding.tvAddClockDate1.setText(date);
                } else {
                    mDataBinding.tvAddClockDate2.setText(date);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).selected = true;
        colorAdapter.notifyItemChanged(oldPosition);
        // The colour of the tapped swatch becomes the one saved with the record.
        selColor = colorAdapter.getItem(oldPosition).getColor();
    }
}
