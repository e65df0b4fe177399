/*
 * Previews one picture chosen by static fields that the caller fills before starting the activity.
 * Glide loads imgPath, and the delete button is visible only when isDelete is set. Back finishes
 * with no result set, while delete returns the path and leaves removing it to the caller.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

/**
 * Shows a clock-in picture (a local path). With isDelete, its delete returns RESULT_OK with the path in
 * "REQUEST_PICTURE". Callers set the static fields before starting it.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Static fields outlive each launch, so every caller must set isDelete itself, as
     * ClockPictureItemClickListener does, or it inherits the previous value.
     */
    public static boolean isDelete = false;
    public static String imgPath = "";
    public static String selId = "";
    public static String selDate = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.ivPreviewDelete.setOnClickListener(this);
        mDataBinding.ivPreviewDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // Glide loads the image asynchronously into the view.
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreviewImg);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPreviewBack:
                finish();
                break;
            case R.id.ivPreviewDelete:
                // This returns the path only; this screen deletes nothing.
                setResult(RESULT_OK, new Intent().putExtra("REQUEST_PICTURE", imgPath));
                finish();
                break;
            default:
                break;
        }
    }
}
