/*
 * Concrete picker built on the dialog_cp_picker layout. After the base class wires the panel,
 * preview, buttons and hex field, it adds a horizontal row of preset color strings from
 * CpConst.sColorStrs. Tapping a preset parses it and sets it on the color panel.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cylxx.hxbz.xved.R;

import com.valtaza.colorpicker.lib.adapter.ColorStringAdapter;

import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBinding;

@Keep
public class ColorPicker extends BaseColorPicker<DialogCpPickerBinding> {

    public ColorPicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cp_picker;
    }

    @Override
    public void initView(View v) {
        // The base wiring must run first so the panel, listeners and stored color are in place
        // before presets can change it.
        super.initView(v);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        final ColorStringAdapter adapter = new ColorStringAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Each preset string must be something Color.parseColor accepts, otherwise the tap
                // throws.
                mDataBinding.colorPanel.setColor(Color.parseColor(adapter.getItem(position)));
            }
        });
        adapter.setNewInstance(CpConst.sColorStrs);
        mDataBinding.recyclerView.setAdapter(adapter);
    }
}
