/*
 * Lets the user decorate the picture at imgPath and save the composed result to the device
 * gallery. initData loads the picture and fills six grids: background images, plain colours, head
 * positions, head styles, custom heads and stickers. Every grid reports taps to
 * onItemClickCallback, which changes the shared content view in place. initView wires the four
 * bottom tabs, their sub-tabs and a back-confirm dialog to onClickCallback, which only switches
 * which panel is visible. Saving renders the content view to a bitmap after a 2000 ms delay and
 * writes it either directly into DCIM or through MediaStore, then opens HomeActivity on success.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;

import cylxx.hxbz.xved.R;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyBgColorBean;
import flc.ast.bean.MyCustomBean;
import flc.ast.bean.MySeatBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyStyleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.adapter.BgColorAdapter;
import app.adapter.CustomAdapter;
import app.adapter.SeatAdapter;
import app.adapter.StickerAdapter;
import app.adapter.StyleAdapter;

import flc.ast.databinding.ActivityPictureEditBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {
    /**
     * Read both in initData and in the corner-radius listener. Because it is static, the value
     * stays across instances of this screen until it is reassigned.
     */
    public static String imgPath = "";       //输入的图片
    /**
     * color1Adapter shows drawable backgrounds and color2Adapter shows plain colours parsed from
     * hex strings; both are built in setBgData.
     */
    private BgColorAdapter color1Adapter, color2Adapter;    //两种背景颜色样式
    private SeatAdapter seatAdapter;          //头部的位置
    private StyleAdapter styleAdapter;        //头部样式
    private StickerAdapter stickerAdapter;   //贴纸
    private CustomAdapter customAdapter;         //自定义

    /**
     * Both start at 0. The seat list is created with item 0 already selected, so oldSeatPos agrees
     * with it from the start. No sticker starts selected, so the first sticker tap clears a flag
     * that is already false.
     */
    private int oldSeatPos = 0, oldTzPos = 0;      //用于记录上一个位置和贴纸
    /**
     * Built once by backDialog at the end of initView. The back arrow and the back key only show
     * this instance.
     */
    private Dialog myBackDialog;
    @Override
    public int onCreate() {
        // Layout resource for this screen, matching the ActivityPictureEditBinding type used for
        // mDataBinding.
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initData() {
        // With an empty path nothing is loaded and none of the grid adapters are created, so the
        // editor opens blank.
        if (TextUtils.isEmpty(imgPath)) return;
        // Starting radius 20 and a 30-pixel inset on every side; the fillet and zoom seek bars
        // replace these values later.
        mDataBinding.ivPictureEditImg.setBorderRadius(20);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivPictureEditImg.getLayoutParams();
        layoutParams.setMargins(30,30,30,30);
        mDataBinding.ivPictureEditImg.setLayoutParams(layoutParams);
        Glide.with(this)
                .load(imgPath)
                .into(mDataBinding.ivPictureEditImg);
        // The adapters must exist before any grid tap can reach onItemClickCallback, which
        // compares the tapped adapter against these fields.
        setBgData();
        setScaleData();
        setSubData();
        setTzData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the placeholder at position 0 of the custom grid
        // opens SelPictureActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001){
            String path = data.getStringExtra("IMG_PATH");
            if (path != null && !TextUtils.isEmpty(path)){
                // The new bean is appended after the placeholder, so chosen heads take positions
                // 1, 2 and so on. The head is also shown at once, without a second tap.
                customAdapter.addData(new MyCustomBean(path));
                mDataBinding.rlPictureEditHead.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .asBitmap()
                        .load(path)
                        .into(mDataBinding.ivPictureEditHead);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatch is by adapter identity, so each grid needs its own adapter instance. A grid
        // added without a branch here would ignore taps.
        if (adapter == color1Adapter){
            // The image grid sets a drawable background through the bean's bgRes, the third
            // constructor argument in setBgData.
            mDataBinding.pictureEditContent.setBackgroundResource(color1Adapter.getItem(position).bgRes);
        }else if (adapter == color2Adapter){
            // The colour grid parses the bean's hex string; for example "#84C9FF" becomes an
            // opaque colour int.
            mDataBinding.pictureEditContent.setBackgroundColor(Color.parseColor(color2Adapter.getItem(position).getColor()));
        }else if (adapter == seatAdapter){
            // Single selection: the old item is cleared and redrawn, then the tapped item is
            // marked and redrawn. For example, tapping position 2 clears item 0, selects item 2
            // and sets the head's gravity to Gravity.RIGHT.
            seatAdapter.getItem(oldSeatPos).selected = false;
            seatAdapter.notifyItemChanged(oldSeatPos);
            oldSeatPos = position;
            seatAdapter.getItem(oldSeatPos).selected = true;
            seatAdapter.notifyItemChanged(oldSeatPos);
            // Gravity only takes effect because the head's parent is a FrameLayout; the cast
            // depends on that layout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.rlPictureEditHead.getLayoutParams();
            layoutParams.gravity = seatAdapter.getItem(oldSeatPos).gravity;
            mDataBinding.rlPictureEditHead.setLayoutParams(layoutParams);
        }else if (adapter == styleAdapter){
            // The first style entry hides the head instead of showing an image. Every other entry
            // shows the head and replaces its image with that style's drawable.
            if (position == 0){
                mDataBinding.rlPictureEditHead.setVisibility(View.GONE);
            }else {
                mDataBinding.rlPictureEditHead.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureEditHead.setImageResource(styleAdapter.getItem(position).getImgId());
            }
        }else if (adapter == customAdapter){
            // Position 0 is the placeholder added in setSubData. It opens the picture picker, and
            // the result comes back in onActivityResult.
            if (position == 0){
                startActivityForResult(new Intent(PictureEditActivity.this, SelPictureActivity.class), 1001);
            }else {
                mDataBinding.rlPictureEditHead.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(customAdapter.getItem(position).getImgPath())
                        .into(mDataBinding.ivPictureEditHead);
            }
        }else if (adapter == stickerAdapter){
            // Same single-selection bookkeeping as the seat grid, using oldTzPos.
            stickerAdapter.getItem(oldTzPos).selected = false;
            stickerAdapter.notifyItemChanged(oldTzPos);
            oldTzPos = position;
            stickerAdapter.getItem(oldTzPos).selected = true;
            stickerAdapter.notifyItemChanged(oldTzPos);
            // A fresh bitmap is decoded on every tap, so tapping the same sticker twice adds two
            // separate stickers to stickerView.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImgId());
            mDataBinding.stickerView.addBitmap(bitmap);
        }
    }
    /**
     * The dialog is not cancelable, so outside touches do not dismiss it; only its three buttons
     * close it.
     */
    private void backDialog(){
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(view);
        myBackDialog.setCancelable(false);
        Window window = myBackDialog.getWindow();
        // Pinned to the top of the screen and stretched to the full display width in pixels.
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = dm.widthPixels;
        window.setAttributes(p);
        ImageView ivDialogBackSave = view.findViewById(R.id.ivDialogBackSave);
        ImageView ivDialogBackClose = view.findViewById(R.id.ivDialogBackClose);
        ImageView ivDialogBackCancel = view.findViewById(R.id.ivDialogBackCancel);
        // All three buttons go through onClickCallback and are handled by their view ids there.
        ivDialogBackSave.setOnClickListener(this);
        ivDialogBackClose.setOnClickListener(this);
        ivDialogBackCancel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);    //统计埋点
        // myBackDialog is created by backDialog at the end of this method, before any click can
        // arrive.
        mDataBinding.ivPictureEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myBackDialog.show();
            }
        });
        mDataBinding.ivPictureEditSave.setOnClickListener(this);
        mDataBinding.llPictureEditBg.setOnClickListener(this);
        mDataBinding.llPictureEditScale.setOnClickListener(this);
        mDataBinding.llPictureEditSub.setOnClickListener(this);
        mDataBinding.llPictureEditTz.setOnClickListener(this);
        mDataBinding.editBgColor.llEditBgColor1.setOnClickListener(this);
        mDataBinding.editBgColor.llEditBgColor2.setOnClickListener(this);
        mDataBinding.editScale.llEditScaleZoom.setOnClickListener(this);
        mDataBinding.editScale.llEditScaleFillet.setOnClickListener(this);
        mDataBinding.editSub.llEditSubSeat.setOnClickListener(this);
        mDataBinding.editSub.llEditSubStyle.setOnClickListener(this);
        mDataBinding.editSub.llEditSubCustom.setOnClickListener(this);
        backDialog();
    }

    /**
     * super is not called, so the back key never closes the screen directly; it only opens the
     * confirm dialog, whose close button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        myBackDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // Handles the top save button, the four bottom tabs, the sub-tabs inside the background,
        // scale and head panels, and the three buttons of the back dialog.
        switch (view.getId()){
            case R.id.ivPictureEditSave:
                // Shows a progress dialog and turns off the sticker view's help-tool flag, then
                // waits 2000 ms before capturing in saveImg. The flag is therefore already off
                // when the content view is rendered. accept in saveImg dismisses the progress
                // dialog.
                showDialog(getString(R.string.save_ing));
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 2000);
            break;
            // Each bottom tab first resets all four tabs through clearView, then highlights its
            // own icon and text and shows its panel. This keeps exactly one panel visible.
            case R.id.llPictureEditBg:
                clearView();
                mDataBinding.ivPictureEditBg.setImageResource(R.drawable.bj1);
                mDataBinding.tvPictureEditBg.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editBgColor.llEditBgColor.setVisibility(View.VISIBLE);
                break;
            case R.id.llPictureEditScale:
                clearView();
                mDataBinding.ivPictureEditScale.setImageResource(R.drawable.sf1);
                mDataBinding.tvPictureEditScale.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editScale.llEditScale.setVisibility(View.VISIBLE);
                break;
            case R.id.llPictureEditSub:
                clearView();
                mDataBinding.ivPictureEditSub.setImageResource(R.drawable.jb1);
                mDataBinding.tvPictureEditSub.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editSub.llEditSub.setVisibility(View.VISIBLE);
                break;
            case R.id.llPictureEditTz:
                clearView();
                mDataBinding.ivPictureEditTz.setImageResource(R.drawable.tz1);
                mDataBinding.tvPictureEditTz.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editTz.llEditTz.setVisibility(View.VISIBLE);
                break;
            // Sub-tabs follow the same pattern inside their panel: clear every sibling, then
            // highlight one label, show its underline view and show its list or seek bar.
            case R.id.llEditBgColor1:
                clearViewBgColor();
                mDataBinding.editBgColor.tvEditBgColor1.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editBgColor.viewEditBgColor1.setVisibility(View.VISIBLE);
                mDataBinding.editBgColor.rvEditBgColor1.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditBgColor2:
                clearViewBgColor();
                mDataBinding.editBgColor.tvEditBgColor2.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editBgColor.viewEditBgColor2.setVisibility(View.VISIBLE);
                mDataBinding.editBgColor.rvEditBgColor2.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditScaleZoom:
                clearViewScale();
                mDataBinding.editScale.tvEditScaleZoom.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editScale.viewEditScaleZoom.setVisibility(View.VISIBLE);
                mDataBinding.editScale.sbEditScaleZoom.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditScaleFillet:
                clearViewScale();
                mDataBinding.editScale.tvEditScaleFillet.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editScale.viewEditScaleFillet.setVisibility(View.VISIBLE);
                mDataBinding.editScale.sbEditScaleFillet.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditSubSeat:
                clearViewSub();
                mDataBinding.editSub.tvEditSubSeat.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editSub.viewEditSubSeat.setVisibility(View.VISIBLE);
                mDataBinding.editSub.rvEditSubSeat.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditSubStyle:
                clearViewSub();
                mDataBinding.editSub.tvEditSubStyle.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editSub.viewEditSubStyle.setVisibility(View.VISIBLE);
                mDataBinding.editSub.rvEditSubStyle.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditSubCustom:
                clearViewSub();
                mDataBinding.editSub.tvEditSubCustom.setTextColor(Color.parseColor("#B5ADFF"));
                mDataBinding.editSub.viewEditSubCustom.setVisibility(View.VISIBLE);
                mDataBinding.editSub.rvEditSubCustom.setVisibility(View.VISIBLE);
                break;
            // Same save sequence as the top save button, after the confirm dialog is closed.
            case R.id.ivDialogBackSave:
                myBackDialog.dismiss();
                showDialog(getString(R.string.save_ing));
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 2000);
                break;
            // Leaves without saving; the edits are discarded together with the activity.
            case R.id.ivDialogBackClose:
                myBackDialog.dismiss();
                finish();
                break;
            case R.id.ivDialogBackCancel:
                myBackDialog.dismiss();
                break;
            default:
        }

    }

    /**
     * 清除底部选项的图标、字体颜色和界面
     */
    private void clearView(){
        // Puts every bottom tab back into its unselected icon and text colour and hides all four
        // panels. Callers then select one tab.
        mDataBinding.ivPictureEditBg.setImageResource(R.drawable.bj2);
        mDataBinding.ivPictureEditScale.setImageResource(R.drawable.sf2);
        mDataBinding.ivPictureEditSub.setImageResource(R.drawable.jb2);
        mDataBinding.ivPictureEditTz.setImageResource(R.drawable.tz2);
        mDataBinding.tvPictureEditBg.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvPictureEditScale.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvPictureEditSub.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvPictureEditTz.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.editBgColor.llEditBgColor.setVisibility(View.GONE);
        mDataBinding.editScale.llEditScale.setVisibility(View.GONE);
        mDataBinding.editSub.llEditSub.setVisibility(View.GONE);
        mDataBinding.editTz.llEditTz.setVisibility(View.GONE);
    }

    /**
     * 清除选择背景颜色中的字体颜色和界面
     */
    private void clearViewBgColor(){
        // Unselected state for the two background sub-tabs; callers highlight one of them
        // afterwards.
        mDataBinding.editBgColor.tvEditBgColor1.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editBgColor.tvEditBgColor2.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editBgColor.viewEditBgColor1.setVisibility(View.GONE);
        mDataBinding.editBgColor.viewEditBgColor2.setVisibility(View.GONE);
        mDataBinding.editBgColor.rvEditBgColor1.setVisibility(View.GONE);
        mDataBinding.editBgColor.rvEditBgColor2.setVisibility(View.GONE);
    }

    /**
     * 清除大小角度中的字体颜色和界面
     */
    private void clearViewScale(){
        // Unselected state for the zoom and corner sub-tabs, which also hides both seek bars.
        mDataBinding.editScale.tvEditScaleZoom.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editScale.tvEditScaleFillet.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editScale.viewEditScaleZoom.setVisibility(View.GONE);
        mDataBinding.editScale.viewEditScaleFillet.setVisibility(View.GONE);
        mDataBinding.editScale.sbEditScaleZoom.setVisibility(View.GONE);
        mDataBinding.editScale.sbEditScaleFillet.setVisibility(View.GONE);
    }

    /**
     * 清除头部中的字体颜色和界面
     */
    private void clearViewSub(){
        // Unselected state for the seat, style and custom head sub-tabs, which also hides their
        // three grids.
        mDataBinding.editSub.tvEditSubSeat.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editSub.tvEditSubStyle.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editSub.tvEditSubCustom.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.editSub.viewEditSubSeat.setVisibility(View.GONE);
        mDataBinding.editSub.viewEditSubStyle.setVisibility(View.GONE);
        mDataBinding.editSub.viewEditSubCustom.setVisibility(View.GONE);
        mDataBinding.editSub.rvEditSubSeat.setVisibility(View.GONE);
        mDataBinding.editSub.rvEditSubStyle.setVisibility(View.GONE);
        mDataBinding.editSub.rvEditSubCustom.setVisibility(View.GONE);
    }

    /**
     * 保存图片
     */
    private void saveImg(){
        // RxUtil.create runs doBackground, which emits exactly one Boolean, and passes that value
        // to accept.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Renders the content view as it is laid out at that moment: background, picture,
                // head and stickers together.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.pictureEditContent);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // dirName starts empty and is always replaced by the package name, so files go
                // under DCIM/<package name>.
                String dirName = "";
                if (TextUtils.isEmpty(dirName)) {
                    dirName = Utils.getApp().getPackageName();
                }
                // With PNG this gives "PNG". A JPEG format would give "JPG" instead of "JPEG".
                String imageType = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                // Produces names like "<millis>_100.PNG"; the millisecond time keeps repeated
                // saves from sharing a name.
                String fileName = System.currentTimeMillis() + "_" + 100 + "." + imageType;
                boolean saved = false;
                // Below Android Q the file is written directly under public DCIM and needs
                // WRITE_EXTERNAL_STORAGE. Without it nothing is written and the save reports a
                // failure.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        // A direct file path under the public DCIM directory.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName + "/" + fileName);
                        saved = ImageUtils.save(bitmap, file, format, 100, false);
                        if (saved) {
                            if (file.exists()) {
                                // A scan broadcast for the new file so the gallery picks it up; it
                                // is sent only when the write succeeded and the file exists.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.parse("file://" + file.getAbsolutePath());
                                intent.setData(uri);
                                Utils.getApp().sendBroadcast(intent);
                            }
                        }
                    }
                } else {
                    // From Android Q on, the image is written through MediaStore. The MIME type
                    // image/png matches the PNG format chosen above.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    Uri insertUri;
                    // Uses the external images collection when shared storage is mounted,
                    // otherwise the internal one.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    }
                    // Places the file in DCIM/<package name>, the same folder as the older path.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                    // The row is inserted as pending so it is not visible in the gallery while it
                    // is being written. It is cleared to 0 after compress.
                    values.put(MediaStore.Images.Media.IS_PENDING, 1);
                    // A null URI skips writing entirely, and saved stays false.
                    Uri uri = Utils.getApp().getContentResolver().insert(insertUri, values);
                    if (uri != null) {
                        OutputStream os = null;
                        try {
                            os = Utils.getApp().getContentResolver().openOutputStream(uri);
                            // Quality 100 does not affect PNG output, which is lossless.
                            saved = bitmap.compress(format, 100, os);
                            values.clear();
                            values.put(MediaStore.Images.Media.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(uri, values, null, null);
                            UriUtils.uri2File(uri);
                        } catch (Exception e) {
                            // On any exception the half-created row is deleted so no empty or
                            // broken entry stays in the gallery.
                            Utils.getApp().getContentResolver().delete(uri, null, null);
                            saved = false;
                            e.printStackTrace();
                        } finally {
                            // The stream is closed on both success and failure; a failure while
                            // closing is only logged.
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Reached on every path, including a missing permission, a failed write or a null
                // insert URI; accept reports success only when the picture was written.
                emitter.onNext(saved);
            }

            @Override
            public void accept(Boolean o) {
                // Closes the progress dialog opened before the save, then opens HomeActivity; a
                // failed save stays in the editor.
                dismissDialog();
                if (!o) {
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    /** 背景数据 */
    private void setBgData(){
        // Twenty drawable backgrounds in a 5-column grid, which gives 4 rows. The colour string is
        // empty because these items are applied through bgRes.
        List<MyBgColorBean> list1 = new ArrayList<>();
        list1.add(new MyBgColorBean("", R.drawable.h1, R.drawable.b1));
        list1.add(new MyBgColorBean("", R.drawable.h2, R.drawable.b2));
        list1.add(new MyBgColorBean("", R.drawable.h3, R.drawable.b3));
        list1.add(new MyBgColorBean("", R.drawable.h4, R.drawable.b4));
        list1.add(new MyBgColorBean("", R.drawable.h5, R.drawable.b5));
        list1.add(new MyBgColorBean("", R.drawable.h6, R.drawable.b6));
        list1.add(new MyBgColorBean("", R.drawable.h7, R.drawable.b7));
        list1.add(new MyBgColorBean("", R.drawable.h8, R.drawable.b8));
        list1.add(new MyBgColorBean("", R.drawable.h9, R.drawable.b9));
        list1.add(new MyBgColorBean("", R.drawable.h10, R.drawable.b10));
        list1.add(new MyBgColorBean("", R.drawable.h11, R.drawable.b11));
        list1.add(new MyBgColorBean("", R.drawable.h12, R.drawable.b12));
        list1.add(new MyBgColorBean("", R.drawable.h13, R.drawable.b13));
        list1.add(new MyBgColorBean("", R.drawable.h14, R.drawable.b14));
        list1.add(new MyBgColorBean("", R.drawable.h15, R.drawable.b15));
        list1.add(new MyBgColorBean("", R.drawable.h16, R.drawable.b16));
        list1.add(new MyBgColorBean("", R.drawable.h17, R.drawable.b17));
        list1.add(new MyBgColorBean("", R.drawable.h18, R.drawable.b18));
        list1.add(new MyBgColorBean("", R.drawable.h19, R.drawable.b19));
        list1.add(new MyBgColorBean("", R.drawable.h20, R.drawable.b20));
        mDataBinding.editBgColor.rvEditBgColor1.setLayoutManager(new GridLayoutManager(mContext, 5));
        color1Adapter = new BgColorAdapter();
        mDataBinding.editBgColor.rvEditBgColor1.setAdapter(color1Adapter);
        color1Adapter.setOnItemClickListener(this);
        // imageMode true tells BgColorAdapter to draw these items as images; the plain-colour grid
        // below sets it to false.
        color1Adapter.imageMode = true;
        color1Adapter.setList(list1);

        List<MyBgColorBean> list = new ArrayList<>();
        // Twenty plain colours with no drawables. onItemClickCallback parses these strings, so
        // each must be a valid hex colour.
        list.add(new MyBgColorBean("#FFFFFF",0,0));
        list.add(new MyBgColorBean("#000000",0,0));
        list.add(new MyBgColorBean("#FFBEBE",0,0));
        list.add(new MyBgColorBean("#FFEAAE",0,0));
        list.add(new MyBgColorBean("#91EB7F",0,0));
        list.add(new MyBgColorBean("#94F3DB",0,0));
        list.add(new MyBgColorBean("#84C9FF",0,0));
        list.add(new MyBgColorBean("#888BFD",0,0));
        list.add(new MyBgColorBean("#9F7EEA",0,0));
        list.add(new MyBgColorBean("#5B6FED",0,0));
        list.add(new MyBgColorBean("#E177F9",0,0));
        list.add(new MyBgColorBean("#EF5C5C",0,0));
        list.add(new MyBgColorBean("#7DB292",0,0));
        list.add(new MyBgColorBean("#F9B169",0,0));
        list.add(new MyBgColorBean("#CFCFCF",0,0));
        list.add(new MyBgColorBean("#6AD13D",0,0));
        list.add(new MyBgColorBean("#4D39A4",0,0));
        list.add(new MyBgColorBean("#3AA879",0,0));
        list.add(new MyBgColorBean("#4B358B",0,0));
        list.add(new MyBgColorBean("#AAC6EE",0,0));
        mDataBinding.editBgColor.rvEditBgColor2.setLayoutManager(new GridLayoutManager(mContext, 5));
        color2Adapter = new BgColorAdapter();
        mDataBinding.editBgColor.rvEditBgColor2.setAdapter(color2Adapter);
        color2Adapter.setOnItemClickListener(this);
        color2Adapter.imageMode = false;
        color2Adapter.setList(list);
    }

    /** 大小角度数据 */
    private void setScaleData(){
        // Progress is applied as an equal margin in pixels on all four sides of the picture. For
        // example, 50 leaves a 50-pixel border of background around it, and 0 makes the picture
        // fill the content area.
        mDataBinding.editScale.sbEditScaleZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivPictureEditImg.getLayoutParams();
                layoutParams.setMargins(progress,progress,progress,progress);
                mDataBinding.ivPictureEditImg.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The radius is set before the reload, so the reloaded picture is drawn with the new
        // radius.
        mDataBinding.editScale.sbEditScaleFillet.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mDataBinding.ivPictureEditImg.setBorderRadius(seekBar.getProgress());
                Glide.with(mContext)
                        .load(imgPath)
                        .into(mDataBinding.ivPictureEditImg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /** 头部数据 */
    private void setSubData(){
        // Four head positions in a 4-column grid. Each bean carries the gravity that
        // onItemClickCallback copies to the head's layout params, and only the first starts
        // selected.
        List<MySeatBean> list = new ArrayList<>();
        list.add(new MySeatBean(R.drawable.z1, R.drawable.zz1, Gravity.LEFT, true));
        list.add(new MySeatBean(R.drawable.z2, R.drawable.zz2, Gravity.BOTTOM, false));
        list.add(new MySeatBean(R.drawable.y1, R.drawable.yy1, Gravity.RIGHT, false));
        list.add(new MySeatBean(R.drawable.y2, R.drawable.yy2, Gravity.BOTTOM | Gravity.RIGHT, false));

        mDataBinding.editSub.rvEditSubSeat.setLayoutManager(new GridLayoutManager(mContext, 4));
        seatAdapter = new SeatAdapter();
        mDataBinding.editSub.rvEditSubSeat.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(this);
        seatAdapter.setList(list);

        // Twenty-five head styles. The first entry acts as the option that hides the head,
        // matching the position 0 branch in onItemClickCallback.
        List<MyStyleBean> list1 = new ArrayList<>();
        list1.add(new MyStyleBean(R.drawable.wu1, getString(R.string.style_text1)));
        list1.add(new MyStyleBean(R.drawable.byz1,getString(R.string.style_text2)));
        list1.add(new MyStyleBean(R.drawable.szz2,getString(R.string.style_text3)));
        list1.add(new MyStyleBean(R.drawable.tcz1,getString(R.string.style_text4)));
        list1.add(new MyStyleBean(R.drawable.jxz1,getString(R.string.style_text5)));
        list1.add(new MyStyleBean(R.drawable.cnz1,getString(R.string.style_text6)));
        list1.add(new MyStyleBean(R.drawable.jnz1,getString(R.string.style_text7)));
        list1.add(new MyStyleBean(R.drawable.ssz1,getString(R.string.style_text8)));
        list1.add(new MyStyleBean(R.drawable.txz1,getString(R.string.style_text9)));
        list1.add(new MyStyleBean(R.drawable.spz1,getString(R.string.style_text10)));
        list1.add(new MyStyleBean(R.drawable.syz1,getString(R.string.style_text11)));
        list1.add(new MyStyleBean(R.drawable.mjz1,getString(R.string.style_text12)));
        list1.add(new MyStyleBean(R.drawable.szz1,getString(R.string.style_text13)));
        list1.add(new MyStyleBean(R.drawable.shu1,getString(R.string.style_text14)));
        list1.add(new MyStyleBean(R.drawable.niu1,getString(R.string.style_text15)));
        list1.add(new MyStyleBean(R.drawable.hu1, getString(R.string.style_text16)));
        list1.add(new MyStyleBean(R.drawable.tu1, getString(R.string.style_text17)));
        list1.add(new MyStyleBean(R.drawable.long1,getString(R.string.style_text18)));
        list1.add(new MyStyleBean(R.drawable.she1,getString(R.string.style_text19)));
        list1.add(new MyStyleBean(R.drawable.ma1, getString(R.string.style_text20)));
        list1.add(new MyStyleBean(R.drawable.yang1,getString(R.string.style_text21)));
        list1.add(new MyStyleBean(R.drawable.hou1, getString(R.string.style_text22)));
        list1.add(new MyStyleBean(R.drawable.ji1,  getString(R.string.style_text23)));
        list1.add(new MyStyleBean(R.drawable.gou1, getString(R.string.style_text24)));
        list1.add(new MyStyleBean(R.drawable.zhu1, getString(R.string.style_text25)));
        mDataBinding.editSub.rvEditSubStyle.setLayoutManager(new GridLayoutManager(mContext, 5));
        styleAdapter = new StyleAdapter();
        mDataBinding.editSub.rvEditSubStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this);
        styleAdapter.setList(list1);

        // A single placeholder with an empty path occupies position 0 and opens the picker. Picked
        // images are appended after it by onActivityResult.
        List<MyCustomBean> list2 = new ArrayList<>();
        list2.add(new MyCustomBean(""));
        mDataBinding.editSub.rvEditSubCustom.setLayoutManager(new GridLayoutManager(mContext, 5));
        customAdapter = new CustomAdapter();
        mDataBinding.editSub.rvEditSubCustom.setAdapter(customAdapter);
        customAdapter.setOnItemClickListener(this);
        customAdapter.setList(list2);
    }

    /** 贴纸信息 */
    private void setTzData(){
        // Twelve stickers in a 4-column grid, all unselected at first.
        List<MyStickerBean> data = new ArrayList<>();
        data.add(new MyStickerBean(R.drawable.sticker1,false));
        data.add(new MyStickerBean(R.drawable.sticker2,false));
        data.add(new MyStickerBean(R.drawable.sticker3,false));
        data.add(new MyStickerBean(R.drawable.sticker4,false));
        data.add(new MyStickerBean(R.drawable.sticker5,false));
        data.add(new MyStickerBean(R.drawable.sticker6,false));
        data.add(new MyStickerBean(R.drawable.sticker7,false));
        data.add(new MyStickerBean(R.drawable.sticker8,false));
        data.add(new MyStickerBean(R.drawable.sticker9,false));
        data.add(new MyStickerBean(R.drawable.sticker10,false));
        data.add(new MyStickerBean(R.drawable.sticker11,false));
        data.add(new MyStickerBean(R.drawable.sticker12,false));
        mDataBinding.editTz.rvEditTz.setLayoutManager(new GridLayoutManager(mContext, 4));
        stickerAdapter = new StickerAdapter();
        mDataBinding.editTz.rvEditTz.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(data);
    }
}
