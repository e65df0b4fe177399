/*
 * Runs once the media permission is granted: it shows the saving dialog, renders the avatar view
 * into a bitmap and hands it to SaveBitmapCallback with the share flag.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;

import cylxx.hxbz.xved.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.ImageUtils;

public class SaveImgPermissionCallback extends StkPermissionHelper.ACallback {

    public final HeadFragment fragment;
    public final boolean shareAfterSave;

    public SaveImgPermissionCallback(HeadFragment fragment, boolean shareAfterSave) {
        this.fragment = fragment;
        this.shareAfterSave = shareAfterSave;
    }

    @Override
    public void onGranted() {
        fragment.showDialog(fragment.getString(R.string.saving));
        // The bitmap is captured here, before the save starts, so it reflects the avatar at this
        // moment.
        Bitmap bitmap = ImageUtils.view2Bitmap(fragment.mDataBinding.avatarView);
        RxUtil.create(new SaveBitmapCallback(this, bitmap));
    }
}
