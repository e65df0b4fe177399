/*
 * Hosts the avatar editor: tabbed pages of part lists and color lists change the avatarView, and
 * each change is recorded as a snapshot in an AvatarRedoUndoController. Fragments call
 * setAvatarPart or setColor. Each one applies the change, reads the view's full AvatarTemplatePart
 * back and records it with addDo. Undo and redo return a snapshot that replaces the whole view
 * state, and the controller's listener callbacks keep the visibility of the undo and redo buttons
 * up to date. A starting template is handed over through a static field set by start(). Save and
 * share draw the view into a bitmap and write it on a background thread.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import cylxx.hxbz.xved.R;

import com.valtaza.cartoonavatarmaker.lib.databinding.ActivityCamAvatarMakeBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Implementing the listener lets the controller report undo, redo and new-state events back to
 * this activity.
 */
public class AvatarMakeActivity extends BaseNoModelActivity<ActivityCamAvatarMakeBinding> implements RedoUndoController.IListener<AvatarTemplatePart> {

    /**
     * mFragments and mTitles are parallel lists: index i in each describes the same tab, and the
     * pager adapter reads both by position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private AvatarRedoUndoController mRedoUndoController;
    /**
     * Path of the last JPEG written for sharing. It is set on the background thread and the file
     * is deleted in onResume.
     */
    private String mTmpShareFilePath;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_cam_avatar_make;
    }

    @Override
    public void initView() {
        // The controller must exist before checkToShowUndoRedo below, which queries it for the
        // first button state.
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        initFragments();
        mDataBinding.ivBack.setOnClickListener(this::handleBackClick);
        mDataBinding.ivUndo.setOnClickListener(this::handleUndoClick);
        mDataBinding.ivRedo.setOnClickListener(this::handleRedoClick);
        checkToShowUndoRedo();
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        // The adapter returns the fragment instances already built by initFragments, so
        // initFragments must run before this line.
        mDataBinding.viewPager.setAdapter(new AvatarMakePageAdapter(getSupportFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.viewPager.setCurrentItem(0);
    }

    public class AvatarMakePageAdapter extends FragmentPagerAdapter {

        public AvatarMakePageAdapter(@NonNull FragmentManager fm) {
            // Only the page on screen is resumed; the other pages are held below the resumed
            // state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    private void initFragments() {
        mFragments.clear();
        mTitles.clear();
        // Tabs follow the enum's declared order, and a color tab is inserted right after body,
        // eyeball and hair. Example: the body part tab is followed by the skin color tab, so every
        // later tab moves one place to the right.
        AvatarPartType[] avatarPartTypes = AvatarPartType.values();
        for (AvatarPartType type : avatarPartTypes) {
            mFragments.add(AvatarPartListFragment.newInstance(type));
            mTitles.add(AvatarConst.getAvatarPartTitle(type));
            if (type == AvatarPartType.body) {
                mFragments.add(AvatarColorListFragment.newInstance(AvatarColorType.SKIN));
                mTitles.add(getString(R.string.cam_skin_color));
            } else if (type == AvatarPartType.eyeball) {
                mFragments.add(AvatarColorListFragment.newInstance(AvatarColorType.EYE_BALL));
                mTitles.add(getString(R.string.cam_eyeball_color));
            } else if (type == AvatarPartType.hair) {
                mFragments.add(AvatarColorListFragment.newInstance(AvatarColorType.HAIR));
                mTitles.add(getString(R.string.cam_hair_color));
            }
        }
    }

    public void setAvatarPart(AvatarPartType type, AvatarPartBean bean) {
        // The change is applied first and the full state is read back afterwards, so the recorded
        // snapshot includes this change.
        mDataBinding.avatarView.setAvatarPart(type, bean);
        AvatarTemplatePart part = mDataBinding.avatarView.getTemplatePart();
        mRedoUndoController.addDo(part);
    }

    public void setColor(AvatarColorType colorType, int color) {
        mDataBinding.avatarView.setColor(colorType, color);
        AvatarTemplatePart part = mDataBinding.avatarView.getTemplatePart();
        mRedoUndoController.addDo(part);
    }

    @Override
    public void initData() {
        // Posted to the view's message queue, so the starting template is applied after the
        // current setup work rather than during initData.
        mDataBinding.avatarView.post(this::applyPendingTemplatePart);
    }

    /**
     * Set by start() and read in applyPendingTemplatePart. Nothing in this class clears it, so it
     * holds the last template passed in.
     */
    private static AvatarTemplatePart sTemplatePart;

    private void applyPendingTemplatePart() {
        // When no template was passed, the view keeps its own starting state. That state is still
        // recorded below as the first snapshot, which gives undo a state to return to.
        if (sTemplatePart != null) {
            mDataBinding.avatarView.setTemplatePart(sTemplatePart);
        }
        AvatarTemplatePart part = mDataBinding.avatarView.getTemplatePart();
        mRedoUndoController.addDo(part);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivSave) {
            handleClickSave();
        } else if (v == mDataBinding.ivShare) {
            handleClickShare();
        }
    }

    private void handleClickSave() {
        // Saving needs storage permission; the save work runs only inside onGranted.
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.req_storage_permission_desc))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.saving));
                        // The bitmap is drawn on the main thread before the background task
                        // starts, because drawing a view belongs on the UI thread.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.avatarView);
                        RxUtil.create(new RxUtil.Callback<Uri>() {
                            @Override
                            public void doBackground(ObservableEmitter<Uri> emitter) {
                                emitter.onNext(FileP2pUtil.saveBitmap2Jpg(AvatarMakeActivity.this, bitmap));
                            }

                            @Override
                            public void accept(Uri uri) {
                                // A null Uri from saveBitmap2Jpg means the save failed and selects
                                // the failure message.
                                ToastUtils.showShort(uri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
                                dismissDialog();
                            }
                        });
                    }
                }).request();
    }

    private void handleClickShare() {
        // Taps that come too quickly after the last one are ignored, so the file is not written
        // twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        showDialog(getString(R.string.handling));
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.avatarView);
        RxUtil.create(new RxUtil.Callback<String>() {

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The file name is the current time in milliseconds, so each share writes a new
                // file.
                String path = FileUtil.generateFilePathByName("avatar", System.currentTimeMillis() + ".jpg");
                // Kept so onResume can delete the file once the user comes back from the share
                // target.
                mTmpShareFilePath = path;
                ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.JPEG, 100, false);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                // A picture that could not be written is not shared.
                if (!FileUtils.isFileExists(path)) {
                    ToastUtils.showShort(R.string.save_failure);
                    return;
                }
                IntentUtil.shareImage(AvatarMakeActivity.this, "", path);
            }
        });
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleUndoClick(View view) {
        mRedoUndoController.undo();
    }

    private void handleRedoClick(View view) {
        mRedoUndoController.redo();
    }

    @Override
    public void onUndo(AvatarTemplatePart part) {
        mDataBinding.avatarView.setTemplatePart(part);
        checkToShowUndoRedo();
    }

    @Override
    public void onRedo(AvatarTemplatePart part) {
        mDataBinding.avatarView.setTemplatePart(part);
        checkToShowUndoRedo();
    }

    @Override
    public void onDoChanged() {
        checkToShowUndoRedo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed and the history cleared, so the controller no longer refers to
        // this activity.
        mRedoUndoController.delListener(this);
        mRedoUndoController.clear();
    }

    private void checkToShowUndoRedo() {
        // Buttons are hidden with GONE rather than disabled when there is nothing to undo or redo.
        mDataBinding.ivUndo.setVisibility(mRedoUndoController.canUndo() ? View.VISIBLE : View.GONE);
        mDataBinding.ivRedo.setVisibility(mRedoUndoController.canRedo() ? View.VISIBLE : View.GONE);
    }

    /**
     * The static field is set before the activity starts; the new activity reads it in
     * applyPendingTemplatePart. Passing null starts from the view's default state.
     */
    public static void start(Context context, AvatarTemplatePart templatePart) {
        Intent intent = IntentUtil.getIntent(context, AvatarMakeActivity.class);
        sTemplatePart = templatePart;
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 删除分享时生成的临时文件
        if (!TextUtils.isEmpty(mTmpShareFilePath)) {
            FileUtils.delete(mTmpShareFilePath);
            mTmpShareFilePath = null;
        }
    }
}
