package com.valtaza.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The brightness bar under the panel: from black on the left to the panel's colour at full brightness on
 * the right. Touching it sets the brightness of the panel's colour.
 */
public class BrightnessGradientView extends ColorGradientView {

    public BrightnessGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPick(float x, float y) {
        mHsv[2] = x;
        syncPanel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int full = Color.HSVToColor(new float[]{mHsv[0], mHsv[1], 1f});
        mPaint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, mPaint);
        canvas.drawCircle(mHsv[2] * w, h / 2f, 12f, mMarkPaint);
    }
}
