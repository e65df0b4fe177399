/*
 * Binds a week strip of MyClockWeekBean days. Each cell shows a weekday label chosen by position,
 * then either a badge for today or the two-digit day of the month. It also shows a dot when the
 * day has matters and a highlighted background when selected. Because the labels come from
 * position rather than from the bean's date, the owner must supply the days in the order the
 * week_text1 to week_text7 strings name them.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyClockWeekBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ClockWeekAdapter extends StkProviderMultiAdapter<MyClockWeekBean> {

    /**
     * Pattern "dd" pads the day of the month to two digits, so the 5th shows as "05".
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

    public ClockWeekAdapter() {
        addItemProvider(new StkSingleSpanProvider(90));
        addItemProvider(new ClockWeekProvider());
    }

    public class ClockWeekProvider extends BaseItemProvider<MyClockWeekBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_clock_week;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyClockWeekBean item) {
            // Only positions 0 to 6 receive a label here. A cell at any later position keeps
            // whatever label its view already held.
            switch (helper.getAdapterPosition()) {
                case 0:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text1));
                    break;
                case 1:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text2));
                    break;
                case 2:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text3));
                    break;
                case 3:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text4));
                    break;
                case 4:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text5));
                    break;
                case 5:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text6));
                    break;
                case 6:
                    helper.setText(R.id.tvClockWeekItemWeek, getContext().getString(R.string.week_text7));
                    break;
            }

            // When the date is today, the day number is cleared and the badge drawable shows
            // instead.
            if (TimeUtils.isToday(item.getDate())) {
                helper.getView(R.id.tvClockWeekItemDate).setBackgroundResource(R.drawable.ajintxuanz);
                helper.setText(R.id.tvClockWeekItemDate, "");
            } else {
                // Clearing the background removes the today badge in case this view was last bound
                // to today.
                helper.getView(R.id.tvClockWeekItemDate).setBackground(null);
                Date date = item.getDate();
                helper.setText(R.id.tvClockWeekItemDate, dayFormat.format(date));
            }

            if (item.hasMatter) {
                helper.getView(R.id.tvClockWeekItemDot).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the dot's space, so cells with and without matters stay aligned.
                helper.getView(R.id.tvClockWeekItemDot).setVisibility(View.INVISIBLE);
            }

            if (item.selected) {
                helper.setBackgroundResource(R.id.llClockWeekItemView, R.drawable.shape_clock_date_bg);
            } else {
                // Removing the background drops any selection highlight left over from an earlier
                // bind of this view.
                helper.getView(R.id.llClockWeekItemView).setBackground(null);
            }
        }
    }
}
