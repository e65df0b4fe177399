/*
 * Shows a three-column grid of choices for one AvatarPartType and reports taps to
 * AvatarMakeActivity.setAvatarPart. The list starts with AvatarDataProvider's built-in parts, led
 * by a "none" tile for some types. Parts the user imported through AvatarPartImportManager come
 * next, and for the background type only, an add tile comes last. Tapping the add tile opens the
 * system document picker; the picked images become imported beans, which are stored through the
 * manager and inserted before the add tile. Long-pressing an imported item offers to delete it
 * from both the grid and the manager.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import cylxx.hxbz.xved.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamPartListBinding;

import app.avatar.AvatarPartAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class AvatarPartListFragment extends BaseNoModelFragment<FragmentCamPartListBinding> implements OnItemLongClickListener {

    private AvatarPartAdapter mAdapter;
    private AvatarPartType mPartType;

    /**
     * Request code that onActivityResult matches to recognize the image picker's result.
     */
    private final static int REQ_IMPORT_AVATAR_PART = 1;

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_part_list;
    }

    @Override
    public void initView() {
        mPartType = (AvatarPartType) getArguments().getSerializable("partType");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AvatarPartAdapter(mPartType, 3);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setNewInstance(loadData());
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    private List<AvatarPartBean> loadData() {
        // Copied into a new ArrayList, so the inserts below do not change the provider's list.
        List<AvatarPartBean> dataList = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        boolean needAddOptional;
        // Example: for hair the list is none, built-ins, imports; for background it is none,
        // built-ins, imports, add tile; for types not listed here it is only built-ins and
        // imports.
        switch (mPartType) {
            case background:
            case ear:
            case feature:
            case eyeFrame:
            case eyebrow:
            case glasses:
            case hair:
                // 这些类型的数据需要添加可选项
                needAddOptional = true;
                break;
            default:
                needAddOptional = false;
                break;
        }
        if (needAddOptional) {
            dataList.add(0, new AvatarPartBean(R.drawable.ic_cam_none));
        }
        List<AvatarPartBean> importedItems = AvatarPartImportManager.getsInstance()
                .getImportAvatarPartBeans(mPartType);
        if (importedItems != null) {
            dataList.addAll(importedItems);
        }

        if (mPartType == AvatarPartType.background) {
            // The add tile is kept last. handleImportAvatarPart depends on this when it inserts
            // new items just before it.
            dataList.add(new AvatarPartBean(R.drawable.ic_cam_add_72));
        }

        return dataList;
    }

    public static AvatarPartListFragment newInstance(AvatarPartType partType) {
        AvatarPartListFragment fragment = new AvatarPartListFragment();
        // The type travels in the arguments, so a fragment the system re-creates keeps it.
        Bundle args = new Bundle();
        args.putSerializable("partType", partType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AvatarPartBean partBean = mAdapter.getItem(position);
        // The add tile is recognized by its type and image id. Tapping it does not change the
        // selection.
        if (mPartType == AvatarPartType.background && partBean.getImgId() == R.drawable.ic_cam_add_72) {
            handleClickImport();
        } else {
            if (mAdapter.selectedPosition != position) {
                mAdapter.selectedPosition = position;
                mAdapter.notifyDataSetChanged();
            }
            onSelAvatarPartBean(mAdapter.getItem(position));
        }
    }

    private void handleClickImport() {
        Intent intent;
        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        // Several images may be picked at once, so the result can arrive either in getData or in
        // ClipData; onActivityResult handles both.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    private void handleImportAvatarPart(List<Uri> uriList) {
        List<AvatarPartBean> importBeans = new ArrayList<>();
        for (Uri uri : uriList) {
            AvatarPartBean partBean = AvatarPartImportManager.createImportAvatarPartBean(mPartType, uri);
            importBeans.add(partBean);
        }
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, importBeans);
        // size() - 1 is the add tile's index, so new items go just before it. Example: with 10
        // items and the add tile at index 9, two imports take indexes 9 and 10, and the add tile
        // moves to 11.
        mAdapter.addData(mAdapter.getData().size() - 1, importBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_IMPORT_AVATAR_PART) {
            if (data == null) {
                return;
            }
            // A single pick comes back in getData. Several picks come back in ClipData, with
            // getData returning null.
            Uri uri = data.getData();
            List<Uri> uriList = new ArrayList<>();
            if (uri != null) {
                uriList.add(uri);
                handleImportAvatarPart(uriList);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData == null) {
                    return;
                }
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uriList.add(clipData.getItemAt(i).getUri());
                }
                handleImportAvatarPart(uriList);
            }
        }
    }

    private void onSelAvatarPartBean(AvatarPartBean partBean) {
        if (getActivity() instanceof AvatarMakeActivity) {
            AvatarMakeActivity activity = (AvatarMakeActivity) getActivity();
            activity.setAvatarPart(mPartType, partBean);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AvatarPartBean partBean = mAdapter.getItem(position);
        // Only imported items react to a long press. Returning false for the others leaves the
        // event unhandled.
        if (partBean.isImport()) {
            showDelDialog(partBean);
            return true;
        }
        return false;
    }

    private void showDelDialog(AvatarPartBean partBean) {
        GeneralEvtDialog generalEvtDialog = new GeneralEvtDialog
                .Builder(getActivity())
                .content(getString(R.string.sure_del_this_record))
                .rightBtnListener(view -> removeAvatarPart(partBean))
                .build();
        generalEvtDialog.show();
    }

    private void removeAvatarPart(AvatarPartBean partBean) {
        // The item is removed from the grid first, then from the manager's store, so it also
        // disappears the next time the list is built.
        mAdapter.remove(partBean);
        AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, partBean);
    }
}
