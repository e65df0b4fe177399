package com.valtaza.colorpicker.lib.listener;

import androidx.annotation.ColorInt;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

/**
 * Told each time the colour panel or the brightness bar changes its colour.
 */
public interface OnColorChangedListener {
    void onColorChanged(ColorGradientView view, @ColorInt int color);
}
