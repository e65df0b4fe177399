/*
 * Holds a colour as an HSV triple and shares it between a hue/saturation panel and a brightness
 * bar (the BrightnessGradientView subclass). setBrightnessGradientView links the two both ways.
 * The panel pushes its triple to the bar on setColor and on touch, and the bar pushes back to the
 * panel through syncPanel. Each touch is scaled to 0..1 and passed to onPick, after which the view
 * redraws and tells its own listener. setHsv copies without notifying, so one view's change never
 * fires the other view's listener.
 */
package com.valtaza.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.valtaza.colorpicker.lib.listener.OnColorChangedListener;

/**
 * The colour panel: hue from left to right, saturation from top (full) to bottom (none), at the brightness
 * of the bar joined to it. Touching it or setting a colour tells the listener the new colour.
 */
public class ColorGradientView extends View {

    /**
     * Index 0 is hue (0..360), 1 is saturation and 2 is value; the start {0, 0, 1} is white.
     */
    protected final float[] mHsv = {0f, 0f, 1f};
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is set only on the panel and points to its bar.
     */
    private ColorGradientView mBrightnessView;
    /**
     * This is set only on the bar, by the panel's setBrightnessGradientView, and syncPanel uses
     * it.
     */
    private ColorGradientView mPanelView;
    private OnColorChangedListener mListener;

    public ColorGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(3f);
        mMarkPaint.setColor(Color.WHITE);
    }

    public void setBrightnessGradientView(ColorGradientView brightnessView) {
        mBrightnessView = brightnessView;
        if (brightnessView != null) {
            // The back link is what lets the bar reach this panel; passing null clears only the
            // forward link.
            brightnessView.mPanelView = this;
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    @ColorInt
    public int getColor() {
        return Color.HSVToColor(mHsv);
    }

    public void setColor(@ColorInt int color) {
        // colorToHSV overwrites all three entries, including brightness, so the bar also receives
        // the new value.
        Color.colorToHSV(color, mHsv);
        if (mBrightnessView != null) {
            mBrightnessView.setHsv(mHsv);
        }
        invalidate();
        notifyColor();
    }

    /**
     * This copies the first three entries and redraws but does not call notifyColor, which keeps
     * linked views from echoing changes back and forth.
     */
    void setHsv(float[] hsv) {
        System.arraycopy(hsv, 0, mHsv, 0, 3);
        invalidate();
    }

    /**
     * Called with the touch point scaled to 0..1 in both directions.
     */
    protected void onPick(float x, float y) {
        // For example, x 0.5 and y 0.25 give hue 180 and saturation 0.75, while brightness stays
        // unchanged.
        mHsv[0] = x * 360f;
        mHsv[1] = 1f - y;
        if (mBrightnessView != null) {
            mBrightnessView.setHsv(mHsv);
        }
    }

    protected void notifyColor() {
        if (mListener != null) {
            mListener.onColorChanged(this, getColor());
        }
    }

    protected void syncPanel() {
        if (mPanelView != null) {
            mPanelView.setHsv(mHsv);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Math.max(1, …) avoids dividing by zero before layout, and the clamp pins drags past
            // an edge, so a width of 200 with x = 250 gives 1.25, clamped to 1.
            float x = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
            float y = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
            onPick(x, y);
            invalidate();
            notifyColor();
            // Consuming the down event is what keeps the following move events coming to this
            // view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float v = mHsv[2];
        // Seven stops at 0, 60, … 360 degrees let the strip run from red back to red, all at the
        // current value v.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, v});
        }
        mPaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, mPaint);
        int gray = Color.HSVToColor(new float[]{0f, 0f, v});
        // The second pass fades from transparent at the top to a gray of the same value at the
        // bottom, so saturation falls as y grows.
        mPaint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, gray, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, mPaint);
        // For hue 180, saturation 0.75 and a 200×100 view, the marker is drawn at (100, 25).
        canvas.drawCircle(mHsv[0] / 360f * w, (1f - mHsv[1]) * h, 12f, mMarkPaint);
    }
}
