/*
 * Shows saved score records in a two-column grid and deletes one when its delete icon is tapped.
 * The records are kept as one JSON array under the "SCORE_RECORD" key through SPUtil. getRecord
 * parses that array into the adapter. deleteRecord rewrites the array without the chosen id, then
 * calls getRecord again to refresh the screen.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ScoreRecordAdapter;
import flc.ast.bean.MyScoreRecordBean;
import flc.ast.databinding.ActivityScoreRecordBinding;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class ScoreRecordActivity extends BaseAc<ActivityScoreRecordBinding> {

    private ScoreRecordAdapter recordAdapter;

    /**
     * Shows a progress dialog, then loads and parses the stored array, drops entries whose id
     * equals recordId and writes the rest back. The dialog is dismissed and the list reloaded 500
     * ms later through a Handler posted from this UI callback.
     */
    private void deleteRecord(String recordId) {
        showDialog(getString(R.string.delete_ing));

        String oldRecordList = SPUtil.getString(mContext, "SCORE_RECORD", "");
        // An empty stored value means there is nothing to delete, so only a failure toast is
        // shown.
        if (TextUtils.isEmpty(oldRecordList)) {
            ToastUtils.showShort(R.string.delete_def);
        } else {
            List<MyScoreRecordBean> beanList = GsonUtils.fromJson(oldRecordList, new TypeToken<List<MyScoreRecordBean>>() {}.getType());
            if (beanList != null && beanList.size() > 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getId().equals(recordId)) {
                        beanList.remove(i);
                    }
                }
                String newRecordList = GsonUtils.toJson(beanList);
                SPUtil.putString(mContext, "SCORE_RECORD", newRecordList);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getRecord();
                    }
                }, 500);
            }
        }
    }

    private void getRecord() {
        // Starts from the empty state and switches to the list only when the stored text parses to
        // at least one record. A missing value, an empty value or an empty array keeps the no-data
        // text visible.
        mDataBinding.recordList.setVisibility(View.GONE);
        mDataBinding.noDataText.setVisibility(View.VISIBLE);

        String oldRecordList = SPUtil.getString(mContext, "SCORE_RECORD", "");
        if (TextUtils.isEmpty(oldRecordList)) {
            return;
        } else {
            List<MyScoreRecordBean> beanList = GsonUtils.fromJson(oldRecordList, new TypeToken<List<MyScoreRecordBean>>() {}.getType());
            if (beanList != null && beanList.size() > 0) {
                recordAdapter.setList(beanList);
                mDataBinding.recordList.setVisibility(View.VISIBLE);
                mDataBinding.noDataText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_score_record;
    }

    @Override
    public void initView() {
        mDataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new ScoreRecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.ivScoreRecordItemDel);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivScoreRecordItemDel) {
            deleteRecord(recordAdapter.getItem(position).getId());
        }
    }
}
