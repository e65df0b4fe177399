/*
 * Abstract holder for the timer screen's seven view references: four ImageViews and three
 * TextViews (tvTimerHour, tvTimerMinute, tvTimerSecond). A subclass passes them in once through
 * the constructor, and screens read the final fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the timer layout's views. The fields are final and set once.
 */
public abstract class ActivityTimerBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivTimerBack;
    @NonNull
    public final ImageView ivTimerReSet;
    @NonNull
    public final ImageView ivTimerStart;
    @NonNull
    public final ImageView ivTimerStop;
    @NonNull
    public final TextView tvTimerHour;
    @NonNull
    public final TextView tvTimerMinute;
    @NonNull
    public final TextView tvTimerSecond;

    /**
     * Arguments bind to fields by position, so a subclass must pass them in the declared order;
     * swapping two ImageView arguments still compiles but wires the wrong view to each field.
     */
    public ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTimerBack0
        , ImageView ivTimerReSet0
        , ImageView ivTimerStart0
        , ImageView ivTimerStop0
        , TextView tvTimerHour0
        , TextView tvTimerMinute0
        , TextView tvTimerSecond0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTimerBack = ivTimerBack0;
        this.ivTimerReSet = ivTimerReSet0;
        this.ivTimerStart = ivTimerStart0;
        this.ivTimerStop = ivTimerStop0;
        this.tvTimerHour = tvTimerHour0;
        this.tvTimerMinute = tvTimerMinute0;
        this.tvTimerSecond = tvTimerSecond0;
    }
}
