/*
 * Saves a rendered avatar bitmap as a JPEG through RxUtil, then shows a toast with the result and
 * closes the saving dialog that SaveImgPermissionCallback opened. When sharing was requested, it
 * then starts the share. It reaches HeadFragment through the permission callback it was built
 * with.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import cylxx.hxbz.xved.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class SaveBitmapCallback implements RxUtil.Callback<Uri> {

    public final SaveImgPermissionCallback callback;

    public final Bitmap bitmap;

    public SaveBitmapCallback(SaveImgPermissionCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        // The Uri from saveBitmap2Jpg is passed on unchanged; accept treats null as a failed save.
        emitter.onNext(FileP2pUtil.saveBitmap2Jpg(callback.fragment.mContext, bitmap));
    }

    @Override
    public void accept(Uri uri) {
        ToastUtils.showShort(uri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
        callback.fragment.dismissDialog();
        // The share runs only after a save that gave a Uri.
        if (callback.shareAfterSave && uri != null) {
            callback.fragment.sharePicture(uri);
        }
    }
}
