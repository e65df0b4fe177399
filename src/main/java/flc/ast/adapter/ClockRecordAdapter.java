/*
 * Renders each clock-in matter as a card: title, time range, remark, delete control, clock button
 * and a nested picture list, all tinted with the matter's color. To work out the row's saved
 * state, every bind reads the JSON list stored in SPUtil under "CLOCK_DETAILS_RECORD". It then
 * applies each entry whose id matches the matter and whose date equals selectedDate. The owner
 * must set selectedDate before refreshing, because rows read it only while binding. Each row
 * builds its own ClockPictureAdapter and passes it, together with the matter, to
 * ClockPictureItemClickListener.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import cylxx.hxbz.xved.R;

import flc.ast.bean.MyClockDetailsBean;
import flc.ast.bean.MyClockMatterBean;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ClockRecordAdapter extends StkProviderMultiAdapter<MyClockMatterBean> {
    public ClockRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(215));
        addItemProvider(new ClockRecordProvider());
    }

    public class ClockRecordProvider extends BaseItemProvider<MyClockMatterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_clock_record;
        }

        /**
         * Each Color.parseColor call here takes item.color, which must be a valid color string or
         * an IllegalArgumentException is thrown.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, MyClockMatterBean item) {
            ((CircleRelativeLayout) helper.getView(R.id.clClockRecordItemLog)).setColor(Color.parseColor(item.color));
            helper.setBackgroundColor(R.id.tvClockRecordItemLine, Color.parseColor(item.color));
            helper.setText(R.id.tvClockRecordItemTitle, item.title);
            helper.setTextColor(R.id.tvClockRecordItemTitle, Color.parseColor(item.color));
            // Start and end are joined by a hyphen, so "08:00" and "09:30" display as
            // "08:00-09:30".
            helper.setText(R.id.tvClockRecordItemTime, item.startTime + "-" + item.endTime);
            // Both text and color are set in each branch, so a reused row never keeps the other
            // branch's color.
            if (TextUtils.isEmpty(item.remark)) {
                helper.setText(R.id.tvClockRecordItemRemark, getContext().getString(R.string.no_remark));
                helper.setTextColor(R.id.tvClockRecordItemRemark, Color.parseColor("#939EB5"));
            } else {
                helper.setText(R.id.tvClockRecordItemRemark, item.remark);
                helper.setTextColor(R.id.tvClockRecordItemRemark, Color.BLACK);
            }

            // GONE removes the delete control's space entirely unless the matter is checked.
            if (item.checked) {
                helper.getView(R.id.rlClockRecordItemDelete).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rlClockRecordItemDelete).setVisibility(View.GONE);
            }


            helper.setText(R.id.tvClockRecordItemClock, getContext().getString(R.string.clock_on_text1));
            helper.setBackgroundColor(R.id.tvClockRecordItemClock, Color.parseColor(item.color));

            StkRecycleView rvClockRecordItemList = helper.getView(R.id.rvClockRecordItemList);
            // A new layout manager and picture adapter are created on every bind, so the nested
            // list starts empty and its click listener targets only this matter.
            rvClockRecordItemList.setLayoutManager(new LinearLayoutManager(ClockRecordAdapter.this.getContext(), RecyclerView.HORIZONTAL, false));
            ClockPictureAdapter clockPictureAdapter = new ClockPictureAdapter();
            rvClockRecordItemList.setAdapter(clockPictureAdapter);
            clockPictureAdapter.setOnItemClickListener(new ClockPictureItemClickListener(ClockRecordAdapter.this, clockPictureAdapter, item));

            // The note and picture views start hidden and the clock button starts in its "on"
            // look. The saved details below reveal or change them only when they apply, so a row
            // reused by RecyclerView does not keep another matter's state.
            helper.getView(R.id.llClockRecordItemNoteView).setVisibility(View.GONE);
            helper.getView(R.id.rvClockRecordItemList).setVisibility(View.GONE);

            helper.setText(R.id.tvClockRecordItemClock, ClockRecordAdapter.this.getContext().getString(R.string.clock_on_text1));
            helper.setBackgroundColor(R.id.tvClockRecordItemClock, Color.parseColor(item.color));
            // Apply the saved clock-in details of this matter for the selected date
            String details = SPUtil.getString(ClockRecordAdapter.this.getContext(), "CLOCK_DETAILS_RECORD", "");
            if (!TextUtils.isEmpty(details)) {
                List<MyClockDetailsBean> beanList = GsonUtils.fromJson(details, new TypeToken<List<MyClockDetailsBean>>() {}.getType());
                if (beanList != null && beanList.size() > 0) {
                    // Every matching entry is applied in list order with no break. A clocked entry
                    // switches the button to its off text and grey background, and nothing later
                    // in the loop switches it back.
                    for (MyClockDetailsBean bean : beanList) {
                        if (bean.getId().equals(item.getId()) && bean.date.equals(selectedDate)) {
                            if (bean.clocked) {
                                helper.setText(R.id.tvClockRecordItemClock, ClockRecordAdapter.this.getContext().getString(R.string.clock_off_text2));
                                helper.setBackgroundColor(R.id.tvClockRecordItemClock, Color.parseColor("#F4F4F4"));
                            }

                            if (bean.note != null && !TextUtils.isEmpty(bean.note)) {
                                helper.getView(R.id.llClockRecordItemNoteView).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tvClockRecordItemNote, bean.note);
                            }

                            // The images list goes straight to the nested adapter, and the list is
                            // shown only when it holds at least one entry.
                            if (bean.images != null && bean.images.size() > 0) {
                                clockPictureAdapter.setList(bean.images);
                                helper.getView(R.id.rvClockRecordItemList).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compared with each saved entry's date field, so it must use the same format as those entries
     * for any of them to match.
     */
    public String selectedDate = "";
}
