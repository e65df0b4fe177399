/*
 * Picks an RGB colour with three 0-255 bars or a typed hex code, keeping the bars, the number
 * labels, the preview and the hex field in step. The bars are the source of truth: setColor moves
 * them, showColor redraws everything from them, and getColor reads them back as "#RRGGBB".
 */
package flc.ast.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cylxx.hxbz.xved.R;

import flc.ast.databinding.DialogColorBinding;

/**
 * Custom colour: red, green and blue bars (0 to 255) or a typed "#RRGGBB", shown in the preview
 * circle. Confirm hands the colour as "#RRGGBB" to the listener; cancel only closes.
 */
public class ColorDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    public interface OnColorListener {
        void onColor(String color);
    }

    private final DialogColorBinding mDataBinding;
    /**
     * Optional; when null, confirm only closes the dialog.
     */
    private OnColorListener listener;

    public ColorDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_color, null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.redSeekBar.setMax(255);
        mDataBinding.greenSeekBar.setMax(255);
        mDataBinding.blueSeekBar.setMax(255);
        mDataBinding.redSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.greenSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.blueSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.cancelImage.setOnClickListener(v -> dismiss());
        // the small confirm beside the hex field applies the typed colour to the bars
        mDataBinding.confirmImage1.setOnClickListener(v -> {
            try {
                // parseColor also accepts "#AARRGGBB" and named colours; setColor keeps only red,
                // green and blue.
                setColor(Color.parseColor(mDataBinding.codHex.getText().toString().trim()));
            } catch (IllegalArgumentException e) {
                // Bad input is replaced by the current colour, so the field never holds text the
                // bars don't match.
                mDataBinding.codHex.setText(getColor());
            }
        });
        mDataBinding.confirmImage.setOnClickListener(v -> {
            // The colour is read after dismiss; dismissing does not reset the bars, so the chosen
            // value is still there.
            dismiss();
            if (listener != null) {
                listener.onColor(getColor());
            }
        });
        // Starts at white, so the field first shows "#FFFFFF".
        setColor(Color.WHITE);
    }

    public void setListener(OnColorListener listener) {
        this.listener = listener;
    }

    private void setColor(int color) {
        mDataBinding.redSeekBar.setProgress(Color.red(color));
        mDataBinding.greenSeekBar.setProgress(Color.green(color));
        mDataBinding.blueSeekBar.setProgress(Color.blue(color));
        // Progress set in code reaches onProgressChanged with fromUser false, so the views are
        // refreshed here explicitly.
        showColor();
    }

    private String getColor() {
        // Example: red 255, green 128, blue 0 give "#FF8000".
        return String.format("#%02X%02X%02X", mDataBinding.redSeekBar.getProgress(),
                mDataBinding.greenSeekBar.getProgress(), mDataBinding.blueSeekBar.getProgress());
    }

    private void showColor() {
        mDataBinding.redToolTip.setText(String.valueOf(mDataBinding.redSeekBar.getProgress()));
        mDataBinding.greenToolTip.setText(String.valueOf(mDataBinding.greenSeekBar.getProgress()));
        mDataBinding.blueToolTip.setText(String.valueOf(mDataBinding.blueSeekBar.getProgress()));
        mDataBinding.colorView.setColor(Color.parseColor(getColor()));
        mDataBinding.codHex.setText(getColor());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags call showColor; setColor calls it once itself instead of three times.
        if (fromUser) {
            showColor();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
