/*
 * Base bottom-anchored color-picking dialog. Each subclass layout may supply views with fixed ids,
 * and initView wires whichever of them exist. The color panel and the brightness bar both report
 * to onColorChanged, which stores mColor and mirrors it to a preview swatch and a hex text field.
 * Typed hex text flows back into the panel after a 100 ms debounce. Confirm dismisses the dialog
 * and hands mColor to the listener, while cancel only dismisses. setColor may be called before the
 * views exist: mColor is kept, and initView pushes it into the panel.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.colorpicker.lib.listener.OnColorChangedListener;
import com.valtaza.colorpicker.lib.listener.OnColorPickedListener;

import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import cylxx.hxbz.xved.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.view.StkTextWatcher;

@Keep
public abstract class BaseColorPicker<DB extends ViewDataBinding> extends BaseSmartDialog<DB> implements OnColorChangedListener {

    public ColorGradientView mColorGradientView;
    public BrightnessGradientView mBrightnessGradientView;
    /**
     * The current color. It stays 0 until setColor or a panel change assigns it, and it is the
     * value delivered on confirm.
     */
    public int mColor = 0;
    public View mViewColor;
    public View mViewCancel;
    public View mViewConfirm;
    public EditText mEtColor;
    /**
     * Runs on the main looper, so the delayed parse of typed text can touch views. Its queue is
     * cleared on each keystroke.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public OnColorPickedListener listener;

    @Override
    public void onColorChanged(ColorGradientView view, @ColorInt int color) {
        // Both the panel and the brightness bar call this, so either control updates the shared
        // color.
        mColor = color;
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }
        // RGB part as a zero-padded six digit hex string prefixed with "#"
        String colorString = Integer.toHexString(color & 0xFFFFFF);
        // Alpha is dropped. For example, 0xFF00FF80 masks to 0x00FF80, toHexString gives "ff80",
        // padding makes "00ff80", and the field shows "#00ff80".
        while (colorString.length() < 6) {
            colorString = "0" + colorString;
        }
        colorString = "#" + colorString;
        if (mEtColor != null) {
            // Setting the text triggers the watcher below. For an opaque color the parsed text
            // equals mColor, so the panel is not set again.
            mEtColor.setText(colorString);
        }
    }

    public BaseColorPicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        mColorGradientView = v.findViewById(R.id.colorPanel);
        mBrightnessGradientView = v.findViewById(R.id.colorBright);
        if (mColorGradientView != null) {
            // The panel is linked to the brightness bar before listeners are attached, and both
            // controls report to this dialog.
            mColorGradientView.setBrightnessGradientView(mBrightnessGradientView);
            mColorGradientView.setOnColorChangedListener(this);
            if (mBrightnessGradientView != null) {
                mBrightnessGradientView.setOnColorChangedListener(this);
            }
            // Applies any color stored by setColor before the layout was inflated.
            mColorGradientView.setColor(mColor);
        }

        mViewColor = v.findViewById(R.id.viewColor);
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }
        mViewCancel = v.findViewById(R.id.viewCancel);
        if (mViewCancel != null) {
            mViewCancel.setOnClickListener(v1 -> cancel(v1));
        }
        mViewConfirm = v.findViewById(R.id.viewConfirm);
        if (mViewConfirm != null) {
            mViewConfirm.setOnClickListener(v12 -> confirm(v12));
        }
        mEtColor = v.findViewById(R.id.etColor);
        if (mEtColor != null) {
            mEtColor.addTextChangedListener(new StkTextWatcher() {
                @Override
                public void afterTextChanged(final Editable s) {
                    // Debounce typing: only the last input within 100 ms is applied
                    mHandler.removeCallbacksAndMessages(null);
                    // The text is copied now because the Editable may change before the delayed
                    // runnable runs.
                    final String text = s.toString().trim();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"
                                // and throws on anything else. Incomplete input like "#12" is
                                // therefore silently ignored.
                                int color = Color.parseColor(text);
                                if (color != mColor) {
                                    if (mColorGradientView != null) {
                                        // mColor is not assigned here, only the panel is updated.
                                        mColorGradientView.setColor(color);
                                    }
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }, 100L);
                }
            });
        }
    }

    private void cancel(View v) {
        dismiss();
    }

    private void confirm(View v) {
        // The dialog is dismissed before the result is delivered. Without a listener, confirm
        // behaves like cancel.
        dismiss();
        if (listener != null) {
            listener.onResult(mColor);
        }
    }

    /**
     * Safe to call before or after initView. Before it, only mColor is stored.
     */
    public void setColor(@ColorInt int color) {
        mColor = color;
        if (mColorGradientView != null) {
            mColorGradientView.setColor(color);
        }
    }

    public void setListener(OnColorPickedListener listener) {
        this.listener = listener;
    }
}
