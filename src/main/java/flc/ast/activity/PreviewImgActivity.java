/*
 * Shows one image at full size above a four-column grid of related images, and lets the user
 * download, share or edit the shown image. The static imgPath, set by the opening screen, is
 * loaded with Glide in initData and replaced whenever a grid item is tapped, so each action works
 * on the image currently displayed. getKind3Data fetches one page of related images into the grid,
 * and the change button advances page, wrapping back to 1 when a later page comes back empty.
 * Download and share both go through downImg, and the isShare flag tells the shared completion
 * callback whether to open the share chooser afterwards.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.HomeKind3Adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import flc.ast.databinding.ActivityPreviewImgBinding;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import stark.common.basic.callback.FileResultCallback;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    private HomeKind3Adapter kind3Adapter;

    /**
     * Static so another screen can set it before starting this one; when empty, initData loads
     * neither the picture nor the grid, and onClickCallback ignores every button.
     */
    public static String imgPath = "";

    /**
     * 是否分享
     */
    private boolean isShare = false;

    /**
     * The page of related images shown; change steps to the next one.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPreviewImgPicture);
        getKind3Data();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPreviewImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivPreviewImgShare.setOnClickListener(this);
        mDataBinding.ivPreviewImgDownload.setOnClickListener(this);
        mDataBinding.ivPreviewImgEdit.setOnClickListener(this);
        mDataBinding.ivPreviewImgChange.setOnClickListener(this);

        mDataBinding.rvPreviewImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        kind3Adapter = new HomeKind3Adapter();
        mDataBinding.rvPreviewImg.setAdapter(kind3Adapter);
        kind3Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Overwrites the static path, so later download, share or edit actions use the tapped
        // image rather than the one passed in.
        imgPath = kind3Adapter.getItem(position).getRead_url();
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPreviewImgPicture);
    }

    private void getKind3Data() {
        StkApi.getTagResourceList(null, "https://api.provider.example/v2/api/tag/getTagResourceList/udwhHMIcbDX", StkApi.createParamMap(page, 8), new FileResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                List list = (List) obj;
                // A failed or empty reply on page 1 ends here without a retry, which keeps the
                // wrap-around from repeating endlessly.
                if (success && list != null && list.size() != 0) {
                    // Replaces the grid rather than appending, so each page is shown on its own.
                    kind3Adapter.setList(list);
                } else if (page > 1) {
                    // Past the last page, change starts again from the first.
                    page = 1;
                    getKind3Data();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(imgPath)) return;
        switch (v.getId()) {
            case R.id.ivPreviewImgChange:
                // Incremented before the request because getKind3Data reads the field when
                // building its parameters, e.g. page 2 becomes 3.
                page++;
                getKind3Data();
                break;
            case R.id.ivPreviewImgDownload:
                // Set before downImg because the download callback reads it only on completion;
                // the last button pressed decides whether sharing follows.
                isShare = false;
                downImg(imgPath);
                break;
            case R.id.ivPreviewImgEdit:
                // Hands the current path to the edit screen through its static field before
                // starting it.
                PictureEditActivity.imgPath = imgPath;
                startActivity(PictureEditActivity.class);
                break;
            case R.id.ivPreviewImgShare:
                isShare = true;
                downImg(imgPath);
                break;
        }
    }


    private void downImg(String url) {
        // The dialog and the download start only inside onGranted, so if permission is not granted
        // nothing happens.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_download_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                showDialog(getString(R.string.download_ing));
                // Saves to public storage under a name built from the current time in
                // milliseconds, so each download gets a fresh file name.
                Downloader.newTask(mContext)
                        .url(url)
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(mCallback);
            }
        }).request();
    }

    /**
     * Shared by every download; start and progress events are ignored, and only completion or
     * failure closes the dialog opened in downImg.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int progress) {
        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
        }

        @Override
        public void onComplete(Uri uri) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_suc);
            //分享图片
            if (isShare) {
                // Passes the Uri returned by the downloader, so the chooser shares the saved copy
                // rather than the remote URL.
                sharePicture(uri);
            }
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_def);
        }
    };


    /**
     * 分享图片
     */
    private void sharePicture(Uri uri) {
        // ACTION_SEND with an image type and the Uri as EXTRA_STREAM lets apps that accept images
        // appear in the system chooser.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
