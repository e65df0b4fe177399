/*
 * Shows each preset colour string as a swatch by parsing it and painting it as a view's
 * background.
 */
package com.valtaza.colorpicker.lib.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cylxx.hxbz.xved.R;

/**
 * The row of preset colours, one swatch per colour string.
 */
public class ColorStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ColorStringAdapter() {
        // Each row inflates item_cp_color.
        super(R.layout.item_cp_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, e.g. one
        // missing its "#".
        holder.setBackgroundColor(R.id.viewCpColor, Color.parseColor(item));
    }
}
