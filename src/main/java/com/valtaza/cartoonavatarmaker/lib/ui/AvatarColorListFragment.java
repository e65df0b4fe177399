/*
 * Shows a three-column grid of colors for one AvatarColorType. The grid has a "none" tile first,
 * then the colors AvatarConst gives for that type, then a color-picker tile last. Tapping a tile
 * marks it selected and then either opens a ColorPicker that is created on first use, or sends the
 * tile's color to the hosting AvatarMakeActivity through setColor. Colors chosen in the picker go
 * down the same path. The fragment must be built with newInstance so that initView finds the type
 * in its arguments.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.colorpicker.lib.ColorPicker;

import cylxx.hxbz.xved.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamPartListBinding;

import app.avatar.AvatarColorAdapter;

import stark.common.basic.base.BaseNoModelFragment;

public class AvatarColorListFragment extends BaseNoModelFragment<FragmentCamPartListBinding> {

    private AvatarColorAdapter mAdapter;
    private AvatarColorType mColorType;

    private ColorPicker mColorPicker;

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_part_list;
    }

    @Override
    public void initView() {
        // If the fragment was created without newInstance, getArguments() returns null and this
        // line throws.
        mColorType = (AvatarColorType) getArguments().getSerializable("colorType");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        // The 3 given to the adapter is the same number as the grid's span count.
        mAdapter = new AvatarColorAdapter(3);
        mAdapter.setOnItemClickListener(this);
        // mColorType comes from the arguments that newInstance() set, and selects the color list.
        mAdapter.setNewInstance(getColorBeans(mColorType));
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    private List<AvatarColorBean> getColorBeans(AvatarColorType colorType) {
        List<AvatarColorBean> dataList = new ArrayList<>();
        // 无颜色
        AvatarColorBean bean = new AvatarColorBean();
        bean.imgId = R.drawable.ic_cam_none;
        dataList.add(bean);

        // 数据颜色
        List<Integer> colors = AvatarConst.getColorsByType(colorType);
        for (Integer color : colors) {
            AvatarColorBean colorBean = new AvatarColorBean();
            colorBean.color = color;
            dataList.add(colorBean);
        }

        // 取色器
        AvatarColorBean colorPickerBean = new AvatarColorBean();
        colorPickerBean.imgId = R.drawable.ic_cam_color_pick;
        dataList.add(colorPickerBean);
        return dataList;
    }

    public static AvatarColorListFragment newInstance(AvatarColorType colorType) {
        AvatarColorListFragment fragment = new AvatarColorListFragment();
        // The type travels in the arguments, so a fragment the system re-creates keeps it.
        Bundle args = new Bundle();
        args.putSerializable("colorType", colorType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The whole list is redrawn only when the selection moves. Tapping the same tile again
        // still sends its color again.
        if (mAdapter.selectedPosition != position) {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }
        AvatarColorBean colorBean = mAdapter.getItem(position);
        // The picker tile is recognized by its image id, not by its position. Every other tile,
        // including the none tile, goes to onSelColor with whatever color value its bean holds.
        if (colorBean.imgId == R.drawable.ic_cam_color_pick) {
            showColorPicker();
        } else {
            onSelColor(colorBean.color);
        }
    }

    private void onSelColor(int color) {
        // A color reaches the avatar only when the host is AvatarMakeActivity. In any other host,
        // a tap only changes the selection.
        if (getActivity() instanceof AvatarMakeActivity) {
            AvatarMakeActivity activity = (AvatarMakeActivity) getActivity();
            activity.setColor(mColorType, color);
        }
    }

    private void showColorPicker() {
        // The picker is created once and reused. Its listener passes each picked color to
        // onSelColor, while the picker tile stays selected in the grid.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(getContext());
            mColorPicker.setListener(color -> onSelColor(color));
        }
        mColorPicker.show();
    }

}
