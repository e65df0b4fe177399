/*
 * Shows the image at the static imgUri full screen, where WallDetailsActivity puts it before
 * starting this screen, with a lock button that switches between two icons.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallPreviewBinding;

public class WallPreviewActivity extends BaseAc<ActivityWallPreviewBinding> {
    public static String imgUri = "";

    @Override
    public int onCreate() {
        return R.layout.activity_wall_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivWallPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivWallPreviewLock.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) return;
        Glide.with(this).load(imgUri).into(mDataBinding.ivWallPreviewImg);
    }

    /**
     * Drives only the lock icon; no other code in this class reads it.
     */
    private boolean isLock = false;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWallPreviewLock:
                // Each tap flips the flag and shows the matching icon.
                isLock = !isLock;
                mDataBinding.ivWallPreviewLock.setImageResource(isLock ? R.drawable.aazpm : R.drawable.aasuop);
                break;
            default:
                break;
        }
    }
}
