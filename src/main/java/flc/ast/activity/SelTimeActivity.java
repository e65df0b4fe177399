/*
 * Lets the user pick a countdown length on three wheels (hours 0–12, minutes and seconds 0–59) and
 * opens the countdown screen. initData gives the wheels identical styling and fills them with
 * number strings. A tap on start joins the selected indices into an "H:m:s" string and parses it
 * to milliseconds. The value goes into TimerActivity's static dateMillis before TimerActivity
 * starts, and that screen reads it when it loads.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelTimeBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class SelTimeActivity extends BaseAc<ActivitySelTimeBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_sel_time;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelTimeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSelTimeStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The three wheel blocks are identical: white centre text, darker outer rows, wrapped
        // dividers, five visible rows, and the first item selected.
        mDataBinding.wheelSelTimeHour.setDividerColor(Color.parseColor("#5D9AFF"));
        mDataBinding.wheelSelTimeHour.setTextColorOut(Color.parseColor("#273D6A"));
        mDataBinding.wheelSelTimeHour.setTextColorCenter(Color.WHITE);
        mDataBinding.wheelSelTimeHour.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelSelTimeHour.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelSelTimeHour.setCurrentItem(0);
        mDataBinding.wheelSelTimeHour.setItemsVisibleCount(5);

        mDataBinding.wheelSelTimeMinute.setDividerColor(Color.parseColor("#5D9AFF"));
        mDataBinding.wheelSelTimeMinute.setTextColorOut(Color.parseColor("#273D6A"));
        mDataBinding.wheelSelTimeMinute.setTextColorCenter(Color.WHITE);
        mDataBinding.wheelSelTimeMinute.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelSelTimeMinute.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelSelTimeMinute.setCurrentItem(0);
        mDataBinding.wheelSelTimeMinute.setItemsVisibleCount(5);


        mDataBinding.wheelSelTimeSecond.setDividerColor(Color.parseColor("#5D9AFF"));
        mDataBinding.wheelSelTimeSecond.setTextColorOut(Color.parseColor("#273D6A"));
        mDataBinding.wheelSelTimeSecond.setTextColorCenter(Color.WHITE);
        mDataBinding.wheelSelTimeSecond.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelSelTimeSecond.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelSelTimeSecond.setCurrentItem(0);
        mDataBinding.wheelSelTimeSecond.setItemsVisibleCount(5);

        // Hours stop at 12, so the longest countdown that can be picked is 12:59:59.
        List<String> list1 = new ArrayList<>();//0,1,2,3,4,5,6,7,8,9,10,11,12
        for (int i = 0; i < 13; i++) {
            list1.add(String.valueOf(i));
        }
        List<String> list2 = new ArrayList<>();//0,1,2,3,4,5,6,7,8,9,10,...59
        for (int i = 0; i < 60; i++) {
            list2.add(String.valueOf(i));
        }
        List<String> list3 = new ArrayList<>();//0,1,2,3,4,5,6,7,8,9,10,...59
        for (int i = 0; i < 60; i++) {
            list3.add(String.valueOf(i));
        }
        // Every list starts at 0 and counts up by one, so a wheel's selected index equals the
        // number it shows; the click handler relies on this.
        ArrayWheelAdapter<String> adapter1 = new ArrayWheelAdapter<>(list1);
        mDataBinding.wheelSelTimeHour.setAdapter(adapter1);

        ArrayWheelAdapter<String> adapter2 = new ArrayWheelAdapter<>(list2);
        mDataBinding.wheelSelTimeMinute.setAdapter(adapter2);

        ArrayWheelAdapter<String> adapter3 = new ArrayWheelAdapter<>(list3);
        mDataBinding.wheelSelTimeSecond.setAdapter(adapter3);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSelTimeStart:
                // getCurrentItem returns indices, which equal the shown values. For example, 1
                // hour, 5 minutes and 0 seconds give "1:5:0".
                String str = mDataBinding.wheelSelTimeHour.getCurrentItem() + ":" + mDataBinding.wheelSelTimeMinute.getCurrentItem() + ":" + mDataBinding.wheelSelTimeSecond.getCurrentItem();
                // The result is a clock time on the epoch day in the default time zone, not a
                // duration. In a UTC zone "1:5:0" gives 3,900,000, but other zones shift it.
                // TimerActivity formats it back with HH:mm:ss in the same zone, so the hour,
                // minute and second fields come back unchanged.
                TimerActivity.dateMillis = TimeUtils.string2Millis(str, new SimpleDateFormat("H:m:s"));
                startActivity(TimerActivity.class);
                break;
            default:
                break;
        }
    }
}
