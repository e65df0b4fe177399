/*
 * Picks one device picture and returns its path. Once the image permission is granted, getPicture
 * loads media through RxUtil and fills a 4-column grid. oldPos holds the single selection: a tap
 * unchecks the previous item and checks the new one, and confirm either returns the selected path
 * or shows a toast when nothing is chosen. Nothing loads, and the grid stays empty, unless the
 * permission callback reports it granted.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelectPictureAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.media.MediaLoader;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Chooses one of the device's pictures for the editor's custom head: a tap marks it, confirm returns
 * its path under "IMG_PATH" with RESULT_OK.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    private SelectPictureAdapter selectPictureAdapter;
    /**
     * -1 means no picture is chosen, and confirm rejects that value.
     */
    private int oldPos = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPictureBack.setOnClickListener(this);
        mDataBinding.ivSelPictureConfirm.setOnClickListener(this);
        mDataBinding.rvSelPicture.setLayoutManager(new GridLayoutManager(mContext, 4));
        selectPictureAdapter = new SelectPictureAdapter();
        mDataBinding.rvSelPicture.setAdapter(selectPictureAdapter);
        selectPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // getPicture runs only from onGranted, so a refusal leaves the grid empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_picture_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getPicture();
            }
        }).request();
    }

    private void getPicture() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The list emitted here reaches accept below, which hands it to the adapter.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // setList replaces the adapter's items with the loaded list.
                selectPictureAdapter.setList(list);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // For example, tapping 3 then 7 unchecks and redraws item 3 before checking item 7, and
        // tapping the same item twice leaves it checked.
        if (oldPos >= 0) {
            selectPictureAdapter.getItem(oldPos).setChecked(false);
            selectPictureAdapter.notifyItemChanged(oldPos);
        }
        oldPos = position;
        selectPictureAdapter.getItem(oldPos).setChecked(true);
        selectPictureAdapter.notifyItemChanged(oldPos);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSelPictureBack:
                finish();
                break;
            case R.id.ivSelPictureConfirm:
                // This guard keeps getItem from being called with -1.
                if (oldPos < 0) {
                    ToastUtils.showShort(R.string.please_sel_picture);
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the path under "IMG_PATH" when the result is RESULT_OK.
                intent.putExtra("IMG_PATH", selectPictureAdapter.getItem(oldPos).getPath());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
