/*
 * Counts down from the time placed in the static dateMillis, showing its hour, minute and second
 * fields. Start posts mTaskUpdateTime, which removes a second from dateMillis and redraws each
 * second until the display reads 00:00:00. At that point it stops, restores the starting value
 * from oldDateMillis and shows a toast. Stop removes the pending task, and Reset also restores
 * oldDateMillis. dateMillis is changed in place, so it holds the remaining time while the
 * countdown runs.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTimerBinding;

import java.text.SimpleDateFormat;

public class TimerActivity extends BaseAc<ActivityTimerBinding> {
    /**
     * Set by the screen that opens this one. Only its HH:mm:ss fields in the default time zone are
     * shown or tested.
     */
    public static long dateMillis;
    private long oldDateMillis;
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_timer;
    }

    @Override
    public void initView() {
        mDataBinding.ivTimerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivTimerReSet.setOnClickListener(this);
        mDataBinding.ivTimerStart.setOnClickListener(this);
        mDataBinding.ivTimerStop.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The handler is created before the early return, so Start, Stop and destroy can use it
        // even when no time was passed in.
        mHandler = new Handler();
        // With 0 the labels keep their layout text and oldDateMillis stays 0.
        if (dateMillis == 0) return;
        oldDateMillis = dateMillis;
        showDate();
    }

    private void showDate() {
        // HH gives two-digit 24-hour fields, so splitting on ":" always yields exactly three
        // parts.
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
        String[] arr = TimeUtils.millis2String(dateMillis, sf).split(":");
        mDataBinding.tvTimerHour.setText(arr[0]);
        mDataBinding.tvTimerMinute.setText(arr[1]);
        mDataBinding.tvTimerSecond.setText(arr[2]);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTimerStart:
                mDataBinding.ivTimerStart.setVisibility(View.GONE);
                mDataBinding.ivTimerStop.setVisibility(View.VISIBLE);
                // Hiding Start once pressed prevents a second post of the task while the first is
                // still running.
                startTime();
                break;
            case R.id.ivTimerStop:
                mDataBinding.ivTimerStart.setVisibility(View.VISIBLE);
                mDataBinding.ivTimerStop.setVisibility(View.GONE);
                stopTime();
                break;
            case R.id.ivTimerReSet:
                stopTime();
                mDataBinding.ivTimerStart.setVisibility(View.VISIBLE);
                mDataBinding.ivTimerStop.setVisibility(View.GONE);
                // Reset puts back the value captured in initData, which is the length the
                // countdown started with.
                dateMillis = oldDateMillis;
                showDate();
                break;
            default:
                break;
        }
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The subtraction happens before formatting, so the first run, posted without delay,
            // already shows one second less. From 00:00:03 the display goes 02, 01, 00, and at 00
            // the timer stops and resets.
            String str = TimeUtils.millis2String(dateMillis -= 1000, "HH:mm:ss");
            showDate();
            // The test compares the formatted text, so it depends on the displayed fields rather
            // than the raw millisecond value.
            if ("00:00:00".equals(str)) {
                stopTime();
                dateMillis = oldDateMillis;
                showDate();
                mDataBinding.ivTimerStart.setVisibility(View.VISIBLE);
                mDataBinding.ivTimerStop.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.countdown_end);
            } else {
                // The task reschedules itself only while time remains, so the end branch needs no
                // further removal.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending tick is removed so it cannot update views after the activity is destroyed.
        stopTime();
    }
}
