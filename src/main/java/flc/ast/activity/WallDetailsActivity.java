/*
 * Shows the image at the static imgUri and offers share, preview and set-as-wallpaper actions.
 * Share sends the uri string as plain text, and Preview hands the uri to WallPreviewActivity
 * through its static field. Apply first requests the wallpaper permission. Once it is granted, it
 * shows a progress dialog and waits 500 ms. It then draws the image view into a bitmap inside
 * RxUtil's doBackground and sets that bitmap as the system wallpaper. accept dismisses the dialog
 * and reports the outcome.
 */
package flc.ast.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallDetailsActivity extends BaseAc<ActivityWallDetailsBinding> {
    /**
     * Set by the opening screen before this activity starts; an empty value leaves the image view
     * blank.
     */
    public static String imgUri = "";

    @Override
    public int onCreate() {
        return R.layout.activity_wall_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivWallDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivWallDetailsShare.setOnClickListener(this);
        mDataBinding.tvWallDetailsPreview.setOnClickListener(this);
        mDataBinding.tvWallDetailsApply.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) return;
        Glide.with(this).load(imgUri).into(mDataBinding.ivWallDetailsImg);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWallDetailsShare:
                shareImgUri();
                break;
            case R.id.tvWallDetailsPreview:
                // The uri is copied into the preview screen's static field before that activity
                // starts, since that is where it reads it.
                WallPreviewActivity.imgUri = imgUri;
                startActivity(WallPreviewActivity.class);
                break;
            case R.id.tvWallDetailsApply:
                getPermission();
                break;
            default:
                break;
        }
    }

    private void shareImgUri() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The uri text is shared, not the image bytes.
        intent.putExtra(Intent.EXTRA_TEXT, imgUri);
        intent.setType("text/plain");//分享发送的数据类型
        Intent chooseIntent = Intent.createChooser(intent, "Share");
        startActivity(chooseIntent);
    }

    private void getPermission() {
        // applyWall is reached only through onGranted.
        StkPermissionHelper.permission("android.permission.SET_WALLPAPER").reqPermissionDesc(getString(R.string.get_wall_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                applyWall();
            }
        }).request();
    }


    private void applyWall() {
        // The dialog stays up until accept runs and dismisses it.
        showDialog(getString(R.string.set_wall_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(aBoolean ? R.string.set_wall_suc : R.string.set_wall_def);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        try {
                            // The bitmap is taken from the view, so the wallpaper is the image as
                            // drawn at the view's size and scaling, not the source file.
                            Bitmap drawingCache = ImageUtils.view2Bitmap(mDataBinding.ivWallDetailsImg);
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                            wallpaperManager.setBitmap(drawingCache);
                            emitter.onNext(true);
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onNext(false);
                        }
                    }
                });
            }
        }, 500);
    }
}
