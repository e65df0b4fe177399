/*
 * Drives a weekly planner screen that keeps schedule items ("matters") and per-day check-ins as
 * JSON lists in shared preferences under the keys CLOCK_MATTER_RECORD and CLOCK_DETAILS_RECORD. A
 * seven-day week strip and a date-wheel dialog choose the date held in selDate; showClockRecord
 * then lists the matters whose start–end range covers that date and marks dots in the week strip.
 * Tapping a matter stores its id in selId, after which the check-in dialog, the cancel
 * confirmation and the delete confirmation all act on the (selId, selDate) pair. Images for a
 * check-in are picked through a permission request and removed through a preview screen, both
 * returning through onActivityResult.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import cylxx.hxbz.xved.R;

import flc.ast.activity.AddClockActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.adapter.ClockPictureAdapter;
import flc.ast.adapter.ClockRecordAdapter;
import flc.ast.adapter.ClockWeekAdapter;
import flc.ast.bean.MyClockDetailsBean;
import flc.ast.bean.MyClockMatterBean;
import flc.ast.bean.MyClockWeekBean;
import flc.ast.databinding.FragmentClockBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

public class ClockFragment extends BaseNoModelFragment<FragmentClockBinding> implements OnItemLongClickListener {

    /**
     * Note field of the check-in dialog; filled by showClockNote and read by saveClock.
     */
    private EditText dialogClockNote;
    /**
     * Confirmation dialog for cancelling a check-in; it opens on top of myClockDialog.
     */
    private Dialog myCancelClockDialog;
    /**
     * Check-in dialog; onResume checks whether it is showing to avoid resetting the selected date
     * while the image picker or preview is in front.
     */
    private Dialog myClockDialog;
    private Dialog myDeleteDialog;
    private Dialog mySelDateDialog;
    private ClockPictureAdapter pictureAdapter;
    private ClockRecordAdapter recordAdapter;
    private ClockWeekAdapter weekAdapter;
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    /**
     * Date-only pattern used for selDate and to parse matter start and end dates, so every
     * compared time is a local midnight.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Selected day as "yyyy-MM-dd"; saveClock, cancelClock, showClockNote and the preview screen
     * all key records by this value together with selId.
     */
    private String selDate = "";
    /**
     * Row index of the last long-pressed record, so only one row stays checked at a time.
     */
    private int oldPosition = 0;
    /**
     * Id of the matter last tapped in the record list; empty until a row is tapped.
     */
    private String selId = "";
    /**
     * Image paths for the check-in being edited, at most three; the picture adapter is given this
     * list plus an empty add slot while fewer than three.
     */
    private List<String> listImg = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_clock;
    }

    @Override
    public void initView() {
        // Week strip with seven columns, one per day from Monday to Sunday.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.labelText1.setOnClickListener(this);
        mDataBinding.ivClockAdd.setOnClickListener(this);
        mDataBinding.recycleView2.setLayoutManager(new GridLayoutManager(mContext, 7));
        weekAdapter = new ClockWeekAdapter();
        mDataBinding.recycleView2.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ClockRecordAdapter();
        mDataBinding.recycleView.setAdapter(recordAdapter);
        // Registering both child views routes their clicks through onItemClickCallback, where the
        // view id tells clock from delete.
        recordAdapter.addChildClickViewIds(R.id.tvClockRecordItemClock, R.id.rlClockRecordItemDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        recordAdapter.setOnItemLongClickListener(this);
        // All four dialogs are built once here, so later code can call show and isShowing on them
        // without null checks.
        deleteDialog();
        clockDialog();
        cancelClockDialog();
        selDateDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 4;
    }

    /**
     * Resets the screen to today each time the fragment becomes visible, unless the check-in
     * dialog is open; without that early return, coming back from the image picker or preview
     * would move selDate to today and the check-in would be saved under the wrong day.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (myClockDialog.isShowing()) return;
        selDate = TimeUtils.getNowString(format);
        mDataBinding.labelText1.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM")));
        // getNowString returns a date and time, and parsing it with the date-only pattern keeps
        // just the leading date, giving today's midnight so it matches the week strip dates in
        // showDot.
        Date curDate = TimeUtils.string2Date(TimeUtils.getNowString(), format);
        setDate(curDate);
        showClockRecord(curDate);
    }

    /**
     * Pads a one-digit number with a leading zero so the assembled date matches "yyyy-MM-dd", e.g.
     * "3" becomes "03" and "12" stays "12".
     */
    private String getIsAdd0(String number) {
        int num = Integer.parseInt(number);
        String numStr = "";
        if (num < 10) {
            numStr += "0" + number;
        } else {
            numStr = number;
        }
        return numStr;
    }

    /**
     * 删除确认弹窗
     */
    private void deleteDialog() {
        // Not cancelable, so only the two buttons close it; width is 90% of the screen.
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        ImageView tvRight = view.findViewById(R.id.ivDialogDeleteRight);
        ImageView tvCancel = view.findViewById(R.id.ivDialogDeleteCancel);
        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * 打卡弹窗
     */
    private void clockDialog() {
        // Not cancelable; its cancel button opens the cancel-check-in confirmation instead of just
        // closing this dialog.
        myClockDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clock, null);
        myClockDialog.setContentView(view);
        myClockDialog.setCancelable(false);
        Window window = myClockDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        dialogClockNote = view.findViewById(R.id.etDialogClockNote);
        ImageView ivCancel = view.findViewById(R.id.ivDialogClockCancel);
        ImageView ivRight = view.findViewById(R.id.ivDialogClockRight);
        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        StkRecycleView rvList = view.findViewById(R.id.rvDialogClockList);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter = new ClockPictureAdapter();
        rvList.setAdapter(pictureAdapter);
        // Picture clicks arrive in onItemClickCallback, where an empty item means the add slot.
        pictureAdapter.setOnItemClickListener(this);
    }

    /**
     * 取消打卡确认弹窗
     */
    private void cancelClockDialog() {
        myCancelClockDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_clock, null);
        myCancelClockDialog.setContentView(view);
        Window window = myCancelClockDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Unlike the other dialogs this one takes the full screen width and remains cancelable.
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);
        ImageView ivRight = view.findViewById(R.id.ivDialogCancelClockRight);
        ImageView ivCancel = view.findViewById(R.id.ivDialogCancelClockCancel);
        ivRight.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    /**
     * 删除日程提醒
     */
    private void deleteRecord() {
        // Removes only the matter entry from CLOCK_MATTER_RECORD; check-in entries under
        // CLOCK_DETAILS_RECORD for that id are left as they are.
        showDialog(getString(R.string.delete_ing));
        // 从本地删除
        String value = SPUtil.getString(mContext, "CLOCK_MATTER_RECORD", "");
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(R.string.delete_def);
            return;
        }
        List<MyClockMatterBean> list = GsonUtils.fromJson(value, new TypeToken<List<MyClockMatterBean>>() {
        }.getType());
        // Matches entries by selId, which was set when the user tapped the row's delete view.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(selId)) {
                    list.remove(i);
                }
            }
            String record = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "CLOCK_MATTER_RECORD", record);
            // After half a second the progress dialog closes and the view is rebuilt for today,
            // not for the previously selected day.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    // 刷新日程提醒
                    selDate = TimeUtils.getNowString(format);
                    mDataBinding.labelText1.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM")));
                    Date curDate = TimeUtils.string2Date(TimeUtils.getNowString(), format);
                    setDate(curDate);
                    showClockRecord(curDate);
                }
            }, 500);
        }
    }

    /**
     * 取消当前日程在选中日期的打卡
     */
    private void cancelClock() {
        // Clears the matching check-in in place (flag off, note empty, images null) instead of
        // removing the entry, so the list keeps one entry per (id, date) pair.
        String value = SPUtil.getString(mContext, "CLOCK_DETAILS_RECORD", "");
        if (!TextUtils.isEmpty(value)) {
            List<MyClockDetailsBean> list = GsonUtils.fromJson(value, new TypeToken<List<MyClockDetailsBean>>() {
            }.getType());
            for (MyClockDetailsBean bean : list) {
                if (bean.getId().equals(selId) && bean.date.equals(selDate)) {
                    bean.clocked = false;
                    bean.note = "";
                    bean.images = null;
                }
            }
            String record = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "CLOCK_DETAILS_RECORD", record);
        }
    }

    /**
     * 保存当前日程在选中日期的打卡
     */
    private void saveClock() {
        String note = dialogClockNote.getText().toString();
        List<MyClockDetailsBean> newList = new ArrayList<>();
        newList.add(new MyClockDetailsBean(selId, selDate, true, note, listImg));
        String value = SPUtil.getString(mContext, "CLOCK_DETAILS_RECORD", "");
        if (!TextUtils.isEmpty(value)) {
            List<MyClockDetailsBean> list = GsonUtils.fromJson(value, new TypeToken<List<MyClockDetailsBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                boolean exist = false;
                for (MyClockDetailsBean bean : list) {
                    if (bean.getId().equals(selId) && bean.date.equals(selDate)) {
                        bean.clocked = true;
                        bean.note = note;
                        bean.images = listImg;
                        exist = true;
                    }
                }
                if (!exist) {
                    list.addAll(newList);
                }
                String record = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "CLOCK_DETAILS_RECORD", record);
            } else {
                String record = GsonUtils.toJson(newList);
                SPUtil.putString(mContext, "CLOCK_DETAILS_RECORD", record);
            }
        } else {
            String record = GsonUtils.toJson(newList);
            SPUtil.putString(mContext, "CLOCK_DETAILS_RECORD", record);
        }
    }

    /**
     * 显示打卡弹窗，已有打卡记录时回填备注和图片
     */
    private void showClockNote() {
        // Starts from an empty image list so images from a previously opened check-in do not carry
        // over.
        listImg.clear();
        List<String> list = new ArrayList<>();
        String value = SPUtil.getString(mContext, "CLOCK_DETAILS_RECORD", "");
        // With no stored entry for (selId, selDate), the fallthrough below shows an empty note and
        // a single add slot.
        if (!TextUtils.isEmpty(value)) {
            List<MyClockDetailsBean> detailsList = GsonUtils.fromJson(value, new TypeToken<List<MyClockDetailsBean>>() {
            }.getType());
            if (detailsList != null && detailsList.size() > 0) {
                for (MyClockDetailsBean bean : detailsList) {
                    if (bean.getId().equals(selId) && bean.date.equals(selDate)) {
                        // Changes only the parsed copy; nothing here writes it back to
                        // preferences.
                        bean.clocked = true;
                        dialogClockNote.setText(TextUtils.isEmpty(bean.note) ? "" : bean.note);
                        List<String> images = bean.images;
                        if (images != null && images.size() > 0) {
                            listImg.addAll(bean.images);
                        }
                        list.addAll(listImg);
                        // 最多三张图片，未满时留一个添加位
                        if (listImg.size() < 3) {
                            list.add("");
                        }
                        pictureAdapter.setList(list);
                        myClockDialog.show();
                        return;
                    }
                }
            }
        }
        dialogClockNote.setText("");
        list.add("");
        pictureAdapter.setList(list);
        myClockDialog.show();
    }

    /**
     * Resolves the picked content URI to a file path by querying the MediaStore DATA column of the
     * first row; a null intent yields an empty string.
     */
    private String getImagePath(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
            cursor.moveToFirst();
            String path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            return path;
        }
        return "";
    }

    /**
     * On grant, opens the system image picker with request code 1001, whose result
     * onActivityResult adds to listImg.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        IntentUtil.pickImage(ClockFragment.this, 1001);
                    }
                }).request();
    }

    /**
     * Builds the year, month and day wheels; the day wheel's adapter is rebuilt whenever month or
     * year changes so it always shows the right number of days.
     */
    private void selDateDialog() {
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(view);
        Window window = mySelDateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);

        ImageView ivDialogSelDateMoon = view.findViewById(R.id.ivDialogSelDateMoon);
        ImageView ivDialogSelDateRight = view.findViewById(R.id.ivDialogSelDateRight);
        ivDialogSelDateMoon.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        wheelView1 = view.findViewById(R.id.wheelView3);
        wheelView2 = view.findViewById(R.id.wheelView4);
        wheelView3 = view.findViewById(R.id.wheelView5);

        wheelView1.setDividerColor(Color.parseColor("#5D9AFF"));
        wheelView1.setTextColorOut(Color.parseColor("#273D6A"));
        wheelView1.setTextColorCenter(Color.WHITE);
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(0);
        wheelView1.setItemsVisibleCount(5);

        wheelView2.setDividerColor(Color.parseColor("#5D9AFF"));
        wheelView2.setTextColorOut(Color.parseColor("#273D6A"));
        wheelView2.setTextColorCenter(Color.WHITE);
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(5);

        wheelView3.setDividerColor(Color.parseColor("#5D9AFF"));
        wheelView3.setTextColorOut(Color.parseColor("#273D6A"));
        wheelView3.setTextColorCenter(Color.WHITE);
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);
        wheelView3.setItemsVisibleCount(5);

        // One hundred years starting at 1980, so a wheel index maps to the year index + 1980 and
        // the current year is placed at curYear - 1980.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            list.add(String.valueOf(i + 1980));
        }
        List<String> listMonth = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            listMonth.add(String.valueOf(i + 1));
        }

        ArrayWheelAdapter year = new ArrayWheelAdapter(list);
        wheelView1.setAdapter(year);
        ArrayWheelAdapter month = new ArrayWheelAdapter(listMonth);
        wheelView2.setAdapter(month);
        // Initial day count is the current month's length, which keeps the curDay - 1 index set at
        // the end within range.
        setDayDate(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 1 is February on the month wheel, so only then does a year change alter
                // the day count (29 in leap years, 28 otherwise).
                if (wheelView2.getCurrentItem() == 1) setDayDate(TimeUtils.isLeapYear(index + 1980) ? 29 : 28);
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Month wheel indices are zero based, e.g. index 3 is month 4, which gets 30 days.
                int selMonth = index + 1;
                if (selMonth == 1 || selMonth == 3 || selMonth == 5 || selMonth == 7
                        || selMonth == 8 || selMonth == 10 || selMonth == 12) {
                    setDayDate(31);
                } else if (selMonth == 2) {
                    if (TimeUtils.isLeapYear(wheelView1.getCurrentItem() + 1980)) {
                        setDayDate(29);
                    } else {
                        setDayDate(28);
                    }
                } else {
                    setDayDate(30);
                }
            }
        });

        String[] curDateStr = TimeUtils.getNowString(format).split("-");
        int curYear = Integer.parseInt(curDateStr[0]);
        int curMonth = Integer.parseInt(curDateStr[1]);
        int curDay = Integer.parseInt(curDateStr[2]);
        wheelView1.setCurrentItem(curYear - 1980);
        wheelView2.setCurrentItem(curMonth - 1);
        wheelView3.setCurrentItem(curDay - 1);
    }


    /**
     * Replaces the day wheel's adapter with days 1 to maxDay.
     */
    private void setDayDate(int maxDay) {
        List<String> listDay = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            listDay.add(String.valueOf(i + 1));
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(listDay);
        wheelView3.setAdapter(adapter);
    }

    /**
     * Rebuilds the week strip for the week containing selDate, with no item selected and the today
     * flag set per day; showDot sets selection and dots afterwards.
     */
    private void setDate(Date selDate) {
        Date[] dates = getWeekDays(selDate);
        List<MyClockWeekBean> list = new ArrayList<>();
        for (Date date : dates) {
            list.add(new MyClockWeekBean(date, false, TimeUtils.isToday(date)));
        }
        weekAdapter.setList(list);
    }

    /**
     * With Monday as first day of week, setting DAY_OF_WEEK to MONDAY moves back to that week's
     * Monday, e.g. a Sunday input goes back six days, then seven consecutive days are collected.
     * The time of day of the input is kept, so a midnight input yields midnight days.
     */
    private Date[] getWeekDays(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date[] weekDays = new Date[7];
        for (int i = 0; i < 7; i++) {
            weekDays[i] = calendar.getTime();
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
        return weekDays;
    }

    /**
     * Picks matters whose start and end dates (both parsed to midnight, inclusive) contain
     * curDate; a matter whose start and end dates are equal shows only on that day. If nothing is
     * stored at all, list visibility is left unchanged.
     */
    private void showClockRecord(Date curDate) {
        long curDataTime = curDate.getTime();
        // 显示日程详情
        List<MyClockMatterBean> selList = new ArrayList<>();
        String value = SPUtil.getString(mContext, "CLOCK_MATTER_RECORD", "");
        if (!TextUtils.isEmpty(value)) {
            List<MyClockMatterBean> list = GsonUtils.fromJson(value, new TypeToken<List<MyClockMatterBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (MyClockMatterBean itemDTO : list) {
                    long start = TimeUtils.string2Millis(itemDTO.startDate, format);
                    long end = TimeUtils.string2Millis(itemDTO.endDate, format);
                    if (curDataTime >= start && curDataTime <= end) {
                        selList.add(itemDTO);
                    }
                }
            }
            // 周视图圆点(showDot)
            showDot(list, curDataTime);
            // 日程详情
            if (selList.size() > 0) {
                // 从小到大排序
                Collections.sort(selList, new Comparator<MyClockMatterBean>() {
                    @Override
                    public int compare(MyClockMatterBean itemDTO1, MyClockMatterBean itemDTO2) {
                        // Orders the day's matters by their "HH:mm" start time, earliest first.
                        int time1 = (int) TimeUtils.string2Millis(itemDTO1.startTime, new SimpleDateFormat("HH:mm"));
                        int time2 = (int) TimeUtils.string2Millis(itemDTO2.startTime, new SimpleDateFormat("HH:mm"));
                        return Integer.compare(time1, time2);
                    }
                });
                recordAdapter.setList(selList);
                // Passes the selected date to the adapter along with the rows.
                recordAdapter.selectedDate = selDate;
                mDataBinding.recycleView.setVisibility(View.VISIBLE);
                mDataBinding.labelText2.setVisibility(View.GONE);
            } else {
                mDataBinding.recycleView.setVisibility(View.GONE);
                mDataBinding.labelText2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * First clears every week day, then marks the day whose millis equal selTime as selected and
     * gives a dot to each day inside any matter's inclusive date range; equality works because
     * both sides are local midnights.
     */
    private void showDot(List<MyClockMatterBean> list, long selTime) {
        for (MyClockWeekBean bean : weekAdapter.getValidData()) {
            bean.hasMatter = false;
            bean.selected = false;
        }
        // 标记选中日期，并给处在日程起止日期内的日期加圆点
        for (MyClockWeekBean bean : weekAdapter.getValidData()) {
            long time = bean.getDate().getTime();
            if (time == selTime) {
                bean.selected = true;
            }
            for (MyClockMatterBean itemDTO : list) {
                long start = TimeUtils.string2Millis(itemDTO.startDate, format);
                long end = TimeUtils.string2Millis(itemDTO.endDate, format);
                if (time >= start && time <= end) {
                    bean.hasMatter = true;
                }
            }
        }
        weekAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 comes from the image picker and 1002 from the preview screen; any
        // other result or a non-OK result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                String imagePath = getImagePath(data);
                List<String> list = new ArrayList<>();
                // The new path joins listImg and the add slot is kept only while fewer than three
                // images are present.
                listImg.add(imagePath);
                list.addAll(listImg);
                if (listImg.size() < 3) {
                    list.add("");
                }
                pictureAdapter.setList(list);
            } else if (requestCode == 1002) {
                // The preview screen returns the path of the image to drop under REQUEST_PICTURE;
                // the list is then rebuilt with an add slot at the end.
                String picturePath = data.getStringExtra("REQUEST_PICTURE");
                listImg.remove(picturePath);
                List<String> list = new ArrayList<>();
                list.addAll(listImg);
                list.add("");
                pictureAdapter.setList(list);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivClockAdd) {
            startActivity(AddClockActivity.class);
        } else if (id == R.id.tvClockDate) {
            mySelDateDialog.show();
        } else if (id == R.id.ivDialogCancelClockCancel) {
            myCancelClockDialog.dismiss();
        } else if (id == R.id.ivDialogCancelClockRight) {
            // Confirming the cancel closes both the confirmation and the check-in dialog before
            // clearing the stored check-in and redrawing the selected day.
            myCancelClockDialog.dismiss();
            myClockDialog.dismiss();
            cancelClock();
            showClockRecord(TimeUtils.string2Date(selDate, format));
        } else if (id == R.id.ivDialogClockCancel) {
            myCancelClockDialog.show();
        } else if (id == R.id.ivDialogClockRight) {
            myClockDialog.dismiss();
            // Saves before redrawing so the record list reflects the new check-in for selDate.
            saveClock();
            showClockRecord(TimeUtils.string2Date(selDate, format));
        } else if (id == R.id.ivDialogDeleteCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.ivDialogDeleteRight) {
            // 删除提醒
            myDeleteDialog.dismiss();
            deleteRecord();
        } else if (id == R.id.ivDialogSelDateMoon) {
            mySelDateDialog.dismiss();
            selDate = TimeUtils.getNowString(format);
            // 显示当月月份
            mDataBinding.labelText1.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM")));
            Date curDate = TimeUtils.string2Date(TimeUtils.getNowString(), format);
            // 显示周视图
            setDate(curDate);
            // 显示日程详情
            showClockRecord(curDate);
        } else if (id == R.id.ivDialogSelDateRight) {
            mySelDateDialog.dismiss();
            // Reads the text shown at each wheel's current index and pads month and day, e.g.
            // month index 2 gives "3" then "03", so selDate matches the "yyyy-MM-dd" pattern.
            ArrayWheelAdapter yearAdapter = (ArrayWheelAdapter) wheelView1.getAdapter();
            int yearIndex = wheelView1.getCurrentItem();
            String yearText = yearAdapter.getItem(yearIndex).toString();
            //月
            ArrayWheelAdapter monthAdapter = (ArrayWheelAdapter) wheelView2.getAdapter();
            int monthIndex = wheelView2.getCurrentItem();
            String monthText = monthAdapter.getItem(monthIndex).toString();
            //日
            ArrayWheelAdapter dayAdapter = (ArrayWheelAdapter) wheelView3.getAdapter();
            int dayIndex = wheelView3.getCurrentItem();
            String dayText = dayAdapter.getItem(dayIndex).toString();
            selDate = yearText + "-" + getIsAdd0(monthText) + "-" + getIsAdd0(dayText);
            Date curDate = TimeUtils.string2Date(selDate, format);
            // 显示周视图
            setDate(curDate);
            // 显示日程详情
            showClockRecord(curDate);
            // The header shows only year and month of the chosen date.
            mDataBinding.labelText1.setText(yearText + "-" + getIsAdd0(monthText));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Week strip days, record rows (including their child views) and picture slots all arrive
        // here; the adapter reference decides which.
        if (adapter == weekAdapter) {
            // 当前选择日期（yyyy-MM-dd）
            Date curDate = weekAdapter.getItem(position).getDate();
            // Formats the tapped day back to "yyyy-MM-dd" so later saves and lookups use the same
            // key format.
            selDate = format.format(curDate);
            // 显示日程详情
            showClockRecord(weekAdapter.getItem(position).getDate());
        } else if (adapter == recordAdapter) {
            // selId is set on any tap of a record row, before the view id decides between delete
            // and check-in.
            selId = recordAdapter.getItem(position).getId();
            int id = view.getId();
            if (id == R.id.rlClockRecordItemDelete) {
                myDeleteDialog.show();
            } else if (id == R.id.tvClockRecordItemClock) {
                showClockNote();
            }
        } else if (adapter == pictureAdapter) {
            // 空项为添加图片位
            if (TextUtils.isEmpty(pictureAdapter.getItem(position))) {
                getPermission();
            } else {
                // Preview gets its inputs through static fields set just before it starts, and
                // returns the path to remove with request code 1002.
                PreviewActivity.isDelete = true;
                PreviewActivity.imgPath = pictureAdapter.getItem(position);
                PreviewActivity.selId = selId;
                PreviewActivity.selDate = selDate;
                startActivityForResult(new Intent(mContext, PreviewActivity.class), 1002);
            }
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the long-pressed row's checked flag; when checking a new row, the previously
        // checked one is unchecked first so only one stays checked.
        if (recordAdapter.getItem(position).checked) {
            recordAdapter.getItem(position).checked = false;
            recordAdapter.notifyItemChanged(position);
        } else {
            // 取消上一次长按选中的项
            if (oldPosition < recordAdapter.getData().size()) {
                recordAdapter.getItem(oldPosition).checked = false;
                recordAdapter.notifyItemChanged(oldPosition);
            }
            oldPosition = position;
            recordAdapter.getItem(position).checked = true;
            recordAdapter.notifyItemChanged(position);
        }
        return false;
    }

}
