package com.valtaza.colorpicker.lib.listener;

import androidx.annotation.ColorInt;

/**
 * Told the colour the user confirmed in the picker.
 */
public interface OnColorPickedListener {
    void onResult(@ColorInt int color);
}
