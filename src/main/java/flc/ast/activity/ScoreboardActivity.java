/*
 * Runs a two-team scoreboard with a match timer and saves finished games into the same
 * "SCORE_RECORD" JSON array that the record screen reads. The user enters both team names, starts
 * scoring, adjusts each score with plus and minus buttons and toggles the timer. Saving appends a
 * record built from the displayed texts, then after a short delay resets the fields and screen to
 * the setup state. mHandler drives the timer by reposting mTaskUpdateTime every second. It is
 * created in initData, so the timer methods need initData to have run.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.bean.MyScoreRecordBean;
import flc.ast.databinding.ActivityScoreboardBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class ScoreboardActivity extends BaseAc<ActivityScoreboardBinding> {

    /**
     * Captured from the edit fields when scoring starts and used later by saveRecord.
     */
    private String team1Name = "", team2Name = "";
    private int team1Score = 0, team2Score = 0;
    /**
     * Elapsed match time in milliseconds. It advances one second per timer tick, keeps its value
     * across pauses, and is reset to 0 only by a save.
     */
    private long playingTime = 0;
    private Handler mHandler;
    /**
     * True while the timer runs. The timer button checks it, so a tap while running pauses the
     * timer instead of posting the update task again.
     */
    private boolean isStart = false;

    /**
     * Pads single-digit scores to two characters, so 7 becomes "07" and 12 stays "12". Negative
     * values skip the padding, so a score decremented to -1 shows "-1".
     */
    private void getScore(int score, TextView scoreText) {
        if (score >= 0 && score < 10) {
            scoreText.setText("0" + score);
        } else {
            scoreText.setText(score + "");
        }
    }

    /**
     * Reads the time and the scores as displayed rather than from the counters, so a record holds
     * the same strings the user saw. The new record is appended to the stored array. When nothing
     * is stored, or the stored text parses to null or an empty list, it is written as a
     * one-element array.
     */
    private void saveRecord() {
        showDialog(getString(R.string.save_record_ing));

        String playTime = mDataBinding.playingTimeText.getText().toString();
        String team1 = mDataBinding.team1ScoreText.getText().toString();
        String team2 = mDataBinding.team2ScoreText.getText().toString();

        List<MyScoreRecordBean> newBean = new ArrayList<>();
        newBean.add(new MyScoreRecordBean(TimeUtils.getNowString(),
                DateFormatHelper.formatNow("yyyy-MM-dd HH:mm"),
                playTime, team1Name, team1, team2Name, team2, false));

        String oldRecordList = SPUtil.getString(mContext, "SCORE_RECORD", "");
        if (TextUtils.isEmpty(oldRecordList)) {
            String recordList = GsonUtils.toJson(newBean);
            SPUtil.putString(mContext, "SCORE_RECORD", recordList);
        } else {
            List<MyScoreRecordBean> beanList = GsonUtils.fromJson(oldRecordList, new TypeToken<List<MyScoreRecordBean>>() {}.getType());
            if (beanList != null && beanList.size() > 0) {
                beanList.addAll(newBean);
                String recordList = GsonUtils.toJson(beanList);
                SPUtil.putString(mContext, "SCORE_RECORD", recordList);
            } else {
                String recordList = GsonUtils.toJson(newBean);
                SPUtil.putString(mContext, "SCORE_RECORD", recordList);
            }
        }

        // After 500 ms the dialog closes and the timer stops. The screen, edit fields, counters
        // and elapsed time all return to their starting values so a new game can be set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                stopTime();
                isStart = false;
                mDataBinding.timeStartBtn.setImageResource(R.drawable.azantin);
                mDataBinding.saveBtn.setVisibility(View.GONE);
                mDataBinding.scoreStartBtn.setVisibility(View.VISIBLE);
                mDataBinding.timeLayout.setVisibility(View.INVISIBLE);
                mDataBinding.scoreSetupLayout.setVisibility(View.VISIBLE);
                mDataBinding.scoreRunningLayout.setVisibility(View.GONE);
                mDataBinding.team1NameEdit.setText("");
                mDataBinding.team2NameEdit.setText("");
                mDataBinding.team1ScoreText.setText("00");
                mDataBinding.team2ScoreText.setText("00");
                team1Score = 0;
                team2Score = 0;
                playingTime = 0;

                ToastUtils.showShort(R.string.save_suc);
            }
        }, 500);
    }

    /**
     * Each run adds 1000 ms, shows the new time and posts itself again one second later. startTime
     * posts it at once, so the first second is added as soon as the timer starts.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            playingTime = playingTime + 1000;
            mDataBinding.playingTimeText.setText(TimeUtil.getHHmmss(playingTime));
            mHandler.postDelayed(this, 1000);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * removeCallbacks drops the pending repost, so playingTime stays where it is and resumes from
     * that value on the next start.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_scoreboard;
    }

    @Override
    public void initView() {
        mDataBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.scoreStartBtn.setOnClickListener(this);
        mDataBinding.recordBtn.setOnClickListener(this);
        mDataBinding.timeStartBtn.setOnClickListener(this);
        mDataBinding.saveBtn.setOnClickListener(this);
        mDataBinding.team1AddLayout.setOnClickListener(this);
        mDataBinding.team1MinusLayout.setOnClickListener(this);
        mDataBinding.team2AddLayout.setOnClickListener(this);
        mDataBinding.team2MinusLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mHandler = new Handler();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivScoreboardScoreStart:
                team1Name = mDataBinding.team1NameEdit.getText().toString();
                team2Name = mDataBinding.team2NameEdit.getText().toString();
                // Both names are required; if either is empty, a toast is shown and the setup
                // screen stays.
                if (TextUtils.isEmpty(team1Name) || TextUtils.isEmpty(team2Name)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }

                mDataBinding.scoreStartBtn.setVisibility(View.GONE);
                mDataBinding.timeLayout.setVisibility(View.VISIBLE);
                mDataBinding.scoreSetupLayout.setVisibility(View.GONE);
                mDataBinding.scoreRunningLayout.setVisibility(View.VISIBLE);
                mDataBinding.team1NameText.setText(team1Name);
                mDataBinding.team2NameText.setText(team2Name);
                break;
            case R.id.ivScoreboardTimeStart:
                if (isStart) {
                    isStart = false;
                    mDataBinding.timeStartBtn.setImageResource(R.drawable.azantin);
                    stopTime();
                } else {
                    isStart = true;
                    mDataBinding.timeStartBtn.setImageResource(R.drawable.akaishi);
                    // The save button becomes visible when the timer is started, and saveRecord
                    // hides it again.
                    mDataBinding.saveBtn.setVisibility(View.VISIBLE);
                    startTime();
                }
                break;
            case R.id.ivScoreboardRecord:
                startActivity(ScoreRecordActivity.class);
                break;
            case R.id.ivScoreboardSave:
                saveRecord();
                break;
            case R.id.rlTeam1Minus:
                // Scores have no lower or upper limit here: each tap changes the counter by one
                // and getScore redraws it.
                team1Score--;
                getScore(team1Score, mDataBinding.team1ScoreText);
                break;
            case R.id.rlTeam1Add:
                team1Score++;
                getScore(team1Score, mDataBinding.team1ScoreText);
                break;
            case R.id.rlTeam2Minus:
                team2Score--;
                getScore(team2Score, mDataBinding.team2ScoreText);
                break;
            case R.id.rlTeam2Add:
                team2Score++;
                getScore(team2Score, mDataBinding.team2ScoreText);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the task here stops the one-second reposting from updating views after the
        // activity is destroyed.
        stopTime();
    }
}
