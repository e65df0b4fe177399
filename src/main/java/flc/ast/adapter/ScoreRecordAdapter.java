/*
 * Shows MyScoreRecordBean rows. The item provider copies the date, time, both team names and both
 * scores from the bean's public fields into six TextViews of item_score_record. The constructor
 * adds a span provider with argument 120 ahead of it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyScoreRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ScoreRecordAdapter extends StkProviderMultiAdapter<MyScoreRecordBean> {
    public ScoreRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new ScoreRecordItemProvider());
    }

    public class ScoreRecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_score_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The adapter's data list is typed on MyScoreRecordBean, so this cast matches what
            // callers can add.
            MyScoreRecordBean item = (MyScoreRecordBean) data;
            helper.setText(R.id.tvScoreRecordItemDate, item.date);
            helper.setText(R.id.tvScoreRecordItemTime, item.time);
            helper.setText(R.id.tvScoreRecordItemTeam1, item.team1);
            helper.setText(R.id.tvScoreRecordItemScore1, item.score1);
            helper.setText(R.id.tvScoreRecordItemTeam2, item.team2);
            helper.setText(R.id.tvScoreRecordItemScore2, item.score2);
        }
    }
}
