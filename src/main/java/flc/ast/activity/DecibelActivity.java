/*
 * Measures sound level. Once record-audio permission is granted, an audio recorder writes to a
 * temp file and a handler task polls its peak amplitude once a second. Each reading becomes an
 * approximate decibel value, shown as a number, a level label, a progress bar and a running min,
 * max and average. hasRecord gates the polling task, and stopTest clears it, removes the task and
 * stops the recorder, then resets the display a second later. onStop and onStart remove and repost
 * the task, so polling pauses while the screen is hidden.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDecibelBinding;
import flc.ast.utils.AudioRecorder;

import java.util.ArrayList;
import java.util.Collections;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DecibelActivity extends BaseAc<ActivityDecibelBinding> {
    private AudioRecorder mRecorder;
    private Handler mHandler;
    /**
     * Decibel samples of the current measurement; cleared at each successful start and only
     * appended to, so setView always sees at least one value.
     */
    private ArrayList<Integer> arrayList = new ArrayList<>();

    private boolean hasRecord = false;
    /**
     * Last raw amplitude read by the task; overwritten on every tick before use.
     */
    public float volume = 10000;

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO).reqPermissionDesc(getString(R.string.get_audio_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startTest();
                    }
                }).request();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setView() {
        // Needs a non-empty list, and its only caller adds a sample just before calling it. The
        // average is truncated to an int: samples 40, 45 and 47 give 44.
        int max = Collections.max(arrayList);
        int min = Collections.min(arrayList);
        int average = (int) arrayList.stream().mapToInt(Integer::intValue).average().getAsDouble();
        mDataBinding.tvDecibelMin.setText(min + "");
        mDataBinding.tvDecibelMax.setText(max + "");
        mDataBinding.tvDecibelAverage.setText(average + "");
    }

    private void startTest() {
        // Each run records to a new file under /myTemp with an .mp3 extension.
        String audioSavePath = FileUtil.generateFilePath("/myTemp", ".mp3");
        try {
            mRecorder.recordFile = FileUtils.getFileByPath(audioSavePath);
            // Only a successful start clears the old samples and begins polling. A false return or
            // an exception shows a toast and leaves the buttons as they were.
            if (mRecorder.start()) {
                arrayList.clear();
                hasRecord = true;
                mDataBinding.tvDecibelStart.setVisibility(View.GONE);
                mDataBinding.tvDecibelStop.setVisibility(View.VISIBLE);
                startTime();
            } else {
                ToastUtils.showShort(R.string.audio_fail_tips);
            }
        } catch (Exception e) {
            ToastUtils.showShort(R.string.audio_fail_tips2);
            e.printStackTrace();
        }
    }

    private void startTime() {
        // Posts the first tick at once, and each tick then reschedules itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTest() {
        // Cleared first so that a tick already queued returns without reading the recorder.
        hasRecord = false;
        stopTime();
        mRecorder.stop();
        mDataBinding.tvDecibelStart.setVisibility(View.VISIBLE);
        mDataBinding.tvDecibelStop.setVisibility(View.GONE);
        // The readouts reset to zero one second later rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.decibelProgress.setProgress(0);
                mDataBinding.tvDecibelMin.setText("00");
                mDataBinding.tvDecibelMax.setText("00");
                mDataBinding.tvDecibelAverage.setText("00");
                mDataBinding.tvDecibelValue.setText("0");
                mDataBinding.tvDecibelMode.setText(R.string.decibel_mode1);
            }
        }, 1000);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void run() {
            // Ends the loop when no measurement is running; returning here skips the repost.
            if (!hasRecord) return;
            float amplitude;
            // Uses the peak amplitude since the previous read. If the read throws, the amplitude
            // counts as 0 and the tick adds no sample; with no recorder object, a fixed 5 is used.
            if (mRecorder.mediaRecorder != null) {
                try {
                    amplitude=mRecorder.mediaRecorder.getMaxAmplitude();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    amplitude=0;
                }
            } else {
                amplitude=5;
            }
            volume=amplitude;
            // Zero is skipped because log10(0) is not finite. Example: amplitude 1000 gives 20 *
            // log10(1000) = 60, label decibel_mode2 and progress 30, since the bar gets half the
            // value.
            if (volume > 0 && volume < 1000000) {
                // approximate decibel value from the amplitude
                int db = (int) ((float) Math.log10(volume) * 20);
                mDataBinding.tvDecibelValue.setText(db + "");
                if (db <= 30) {
                    mDataBinding.tvDecibelMode.setText(R.string.decibel_mode1);
                } else if (db > 30 && db <= 60) {
                    mDataBinding.tvDecibelMode.setText(R.string.decibel_mode2);
                } else if (db > 60 && db <= 90) {
                    mDataBinding.tvDecibelMode.setText(R.string.decibel_mode3);
                } else if (db > 90) {
                    mDataBinding.tvDecibelMode.setText(R.string.decibel_mode4);
                }
                arrayList.add(db);
                mDataBinding.decibelProgress.setProgress(db / 2, 500);
                setView();
            }
            // Reposted even when the sample was skipped, so polling continues every second until
            // stopTime removes it or hasRecord ends it.
            mHandler.postDelayed(mTaskUpdateTime, 1000);
        }
    };

    private void stopTime() {
        // Removes only the queued ticks; the recorder keeps running.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_decibel;
    }

    @Override
    public void initView() {
        mDataBinding.ivDecibelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvDecibelStart.setOnClickListener(this);
        mDataBinding.tvDecibelStop.setOnClickListener(this);
        mRecorder = new AudioRecorder();
        mHandler = new Handler();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDecibelStart:
                getPermission();
                break;
            case R.id.tvDecibelStop:
                stopTest();
                break;
        }
    }

    /**
     * Only the pending tick is removed here, and onStart posts it again while a measurement runs;
     * the recorder is stopped by stopTest, or released when the screen is destroyed.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes polling only if a measurement was in progress when the screen stopped.
        if (hasRecord) startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls stop on the recorder when the screen is destroyed, even if no measurement is
        // running.
        mRecorder.stop();
    }
}
