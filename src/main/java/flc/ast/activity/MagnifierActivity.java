/*
 * Shows a camera preview whose zoom is held in zoom, from 0 to 100, and changed by a seek bar or
 * by one-step add and reduce buttons. The camera is set up only after StkPermissionHelper reports
 * the camera permission granted. setZoom keeps the camera zoom and the seek bar in step.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMagnifierBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {

    /**
     * A value from 0 to 100 that setZoom maps onto the camera's 0.0 to 1.0 zoom.
     */
    private int zoom;

    public MagnifierActivity() {
        this.zoom = 0;
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        MagnifierActivity.this.initCameraView();
                    }
                }).request();
    }

    private void initCameraView() {
        // Binds the camera view to this activity's lifecycle; this only happens once the
        // permission is granted.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The permission was already requested through StkPermissionHelper, so the camera view is
        // told not to ask again.
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    private void setZoom() {
        // Divides by 100 to fit the camera's range: zoom 25 gives 0.25 and zoom 100 gives 1.0.
        mDataBinding.cameraView.setZoom(((float)this.zoom) / 100.0f);
        mDataBinding.sbMagnifier.setProgress(this.zoom);
    }

    @Override
    public void initData() {
        this.getPermission();  // 获取权限
        // A maximum of 100 matches the bound the add button checks, so values from the bar stay in
        // the range setZoom expects.
        mDataBinding.sbMagnifier.setMax(100);
        mDataBinding.sbMagnifier.setProgress(this.zoom);
        mDataBinding.sbMagnifier.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MagnifierActivity.this.zoom = progress;
                MagnifierActivity.this.setZoom();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.tvMagnifierBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MagnifierActivity.this.finish();
            }
        });
        mDataBinding.ivMagnifierReduce.setOnClickListener(this);
        mDataBinding.ivMagnifierAdd.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch(v.getId()) {
            case R.id.ivMagnifierAdd: {
                // The bounds are checked for equality and each step is one, so zoom cannot pass
                // 100 or drop below 0. At 100, add does nothing; at 0, reduce does nothing.
                if(this.zoom != 100) {
                    this.zoom++;
                    this.setZoom();
                }
                return;
            }
            case R.id.ivMagnifierReduce: {
                if(this.zoom != 0) {
                    this.zoom--;
                    this.setZoom();
                }
                return;
            }
            default: {
                return;
            }
        }

    }

    @Override
    public int onCreate() {
        return  R.layout.activity_magnifier;
    }
}
