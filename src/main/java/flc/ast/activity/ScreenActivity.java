/*
 * Shows a full-screen flip clock with the date and weekday, and keeps its hour, minute and second
 * cards in step with the system time once a second. initView sets the cards from oldNumber, the
 * time last shown. From onStart until onStop, mUpdateTask calls start() each second. start() flips
 * each card by how far its field moved since oldNumber, then replaces oldNumber. initData loads
 * the tick sound and creates a text-to-speech engine, and onDestroy releases both sound pools and
 * the engine.
 */
package flc.ast.activity;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ScreenActivity extends BaseAc<ActivityScreenBinding> {

    /**
     * The time the cards currently show. start() reads its fields before replacing it, so each
     * tick is measured against the previous tick rather than against the time the screen opened.
     */
    private Calendar oldNumber = Calendar.getInstance();
    /**
     * Built with no looper argument while the activity is constructed, so it uses the main
     * thread's looper and mUpdateTask may touch views directly.
     */
    private final Handler mHandler = new Handler();
    private SoundPool mSoundPoolVolume, mSoundPoolVoice;
    private int soundId;
    private TextToSpeech mSpeech = null;

    //初始化音频
    private void initSoundResource() {
        // One builder with a single stream serves both pools, so at most one sound plays at a time
        // in each pool.
        SoundPool.Builder poolBuilder = new SoundPool.Builder();
        //传入音频数量
        poolBuilder.setMaxStreams(1);
        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        //加载一个AudioAttributes
        poolBuilder.setAudioAttributes(attrBuilder.build());
        mSoundPoolVoice = poolBuilder.build();
        mSoundPoolVolume = poolBuilder.build();
        // soundId is the handle that mUpdateTask and the speech callback pass to play() on this
        // same pool.
        soundId = mSoundPoolVolume.load(this, R.raw.w, 1);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        mDataBinding.ivScreenBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The background forwards clicks to onClickCallback, which toggles the back button.
        mDataBinding.llScreenBgView.setOnClickListener(this);

        // The cards start at the time held in oldNumber, so the first start() call flips only what
        // has changed since then.
        mDataBinding.flipScreenHour.flip(oldNumber.get(Calendar.HOUR_OF_DAY), 24, "HOUR");
        mDataBinding.flipScreenMinute.flip(oldNumber.get(Calendar.MINUTE), 60, "MINUTE");
        mDataBinding.flipScreenSecond.flip(oldNumber.get(Calendar.SECOND), 60, "SECOND");
    }

    @Override
    public void initData() {
        // These formats are built without a locale, so the weekday name follows the device's
        // default language.
        mDataBinding.tvScreenDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        mDataBinding.tvScreenWeek.setText(TimeUtils.getNowString(new SimpleDateFormat("EEEE")));
        initSoundResource();
        // The check keeps one engine per activity; onDestroy shuts it down and clears the field.
        if (mSpeech == null) {
            mSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // The sound plays only when Chinese is supported by language or by language
                    // and country; any other result shows a toast instead, and a failed init does
                    // nothing.
                    if (status == TextToSpeech.SUCCESS) {
                        int result = mSpeech.setLanguage(Locale.CHINESE);
                        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                            ToastUtils.showShort(R.string.phone_no_speech);
                        } else {
                            mSoundPoolVolume.play(soundId, 1, 1, 1, 0, 1);
                        }
                    }
                }
            });
        }
    }

    private boolean isShow = false;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llScreenBgView:
                // isShow true means the back button is hidden; INVISIBLE keeps its space in the
                // layout.
                isShow = !isShow;
                mDataBinding.ivScreenBack.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each resource is released and nulled at most once, even if a pool was never built.
        if (mSoundPoolVoice != null) {
            mSoundPoolVoice.release();
            mSoundPoolVoice = null;
        }
        if (mSoundPoolVolume != null) {
            mSoundPoolVolume.release();
            mSoundPoolVolume = null;
        }
        if (mSpeech != null) {
            mSpeech.stop();
            mSpeech.shutdown();
            mSpeech = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing before posting leaves only one pending tick chain if onStart runs again without
        // an onStop between.
        mHandler.removeCallbacks(mUpdateTask);
        mHandler.post(mUpdateTask);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ticks stop while the screen is hidden; on return, start() compares against the stale
        // oldNumber and flips by all the time that passed.
        mHandler.removeCallbacks(mUpdateTask);
    }

    private final Runnable mUpdateTask = new Runnable() {
        public void run() {
            start();
            // The task reschedules itself 1000 ms ahead and then plays the tick, so the sound
            // repeats once per second for as long as the chain runs.
            mHandler.postDelayed(mUpdateTask, 1000);
            mSoundPoolVolume.play(soundId, 1, 1, 1, 0, 1);
        }
    };

    public void start() {
        // All six fields are read before oldNumber is overwritten; reading old values afterwards
        // would compare c with itself.
        Calendar c = Calendar.getInstance();

        int newHour = c.get(Calendar.HOUR_OF_DAY);
        int newMinute = c.get(Calendar.MINUTE);
        int newSecond = c.get(Calendar.SECOND);

        int oldHour = oldNumber.get(Calendar.HOUR_OF_DAY);
        int oldMinute = oldNumber.get(Calendar.MINUTE);
        int oldSecond = oldNumber.get(Calendar.SECOND);

        oldNumber = c;
        // The steps forward on each card, wrapping past 23 or 59: 59 to 0 is one step and 58 to 3
        // is five, so a late tick or a return from the background flips by all that has passed.
        int hour = (newHour - oldHour + 24) % 24;
        int minute = (newMinute - oldMinute + 60) % 60;
        int second = (newSecond - oldSecond + 60) % 60;

        // A card whose step count is 0 is left alone. Example: 12:59:59 to 13:00:00 gives hour
        // (13-12+24)%24=1, minute (0-59+60)%60=1 and second 1, so all three cards flip once.
        if (hour >= 1) {
            mDataBinding.flipScreenHour.smoothFlip(hour, 24, "HOUR", false);
        }
        if (minute >= 1) {
            mDataBinding.flipScreenMinute.smoothFlip(minute, 60, "MINUTE", false);
        }
        if (second >= 1) {
            mDataBinding.flipScreenSecond.smoothFlip(second, 60, "SECOND", false);
        }
    }

}
