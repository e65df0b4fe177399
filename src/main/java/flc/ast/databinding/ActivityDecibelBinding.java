/*
 * Exposes the decibel meter screen's views as public final fields for screen code. One
 * CircularProgressView and eight TextViews come in through a single positional constructor and
 * keep those views for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the decibel meter's views. Every field is final and set once by the constructor, in the
 * order ActivityDecibelBindingImpl passes them.
 */
public abstract class ActivityDecibelBinding extends ViewDataBinding {
    /**
     * The progress view is the only field that is not a TextView.
     */
    @NonNull
    public final stark.common.basic.view.CircularProgressView decibelProgress;
    @NonNull
    public final android.widget.TextView tvDecibelAverage;
    /**
     * The ivDecibelBack field is typed as TextView, so ImageView methods are not available on it.
     */
    @NonNull
    public final android.widget.TextView ivDecibelBack;
    @NonNull
    public final android.widget.TextView tvDecibelMax;
    @NonNull
    public final android.widget.TextView tvDecibelMin;
    @NonNull
    public final android.widget.TextView tvDecibelValue;
    @NonNull
    public final android.widget.TextView tvDecibelStart;
    @NonNull
    public final android.widget.TextView tvDecibelStop;
    @NonNull
    public final android.widget.TextView tvDecibelMode;

    /**
     * Eight TextViews follow the progress view in a row, so the argument order is the only thing
     * tying each one to its field. A swap compiles but shows a reading in the wrong place.
     */
    public ActivityDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount, stark.common.basic.view.CircularProgressView decibelProgress, android.widget.TextView tvDecibelAverage, android.widget.TextView ivDecibelBack, android.widget.TextView tvDecibelMax, android.widget.TextView tvDecibelMin, android.widget.TextView tvDecibelValue, android.widget.TextView tvDecibelStart, android.widget.TextView tvDecibelStop, android.widget.TextView tvDecibelMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decibelProgress = decibelProgress;
        this.tvDecibelAverage = tvDecibelAverage;
        this.ivDecibelBack = ivDecibelBack;
        this.tvDecibelMax = tvDecibelMax;
        this.tvDecibelMin = tvDecibelMin;
        this.tvDecibelValue = tvDecibelValue;
        this.tvDecibelStart = tvDecibelStart;
        this.tvDecibelStop = tvDecibelStop;
        this.tvDecibelMode = tvDecibelMode;
    }
}
