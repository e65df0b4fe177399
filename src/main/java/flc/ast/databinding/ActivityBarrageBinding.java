package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.MarqueeTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the barrage screen. Every field is final and set once, in the constructor.
 */
public abstract class ActivityBarrageBinding extends ViewDataBinding {

    @NonNull
    public final EditText barrageText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView settingsButton;

    @NonNull
    public final ImageView startButton;

    @NonNull
    public final StkLinearLayout rootLayout;

    @NonNull
    public final StkLinearLayout bottomLayout;

    @NonNull
    public final MarqueeTextView marqueeText;

    /**
     * rootLayout is the layout root. Subclasses must pass the views in exactly this parameter
     * order, as ActivityBarrageBindingImpl does.
     */
    public ActivityBarrageBinding(Object obj, View view, int bindingId, EditText barrageText, ImageView backButton, ImageView settingsButton, ImageView startButton, StkLinearLayout rootLayout, StkLinearLayout bottomLayout, MarqueeTextView marqueeText) {
        super(obj, view, bindingId);
        this.barrageText = barrageText;
        this.backButton = backButton;
        this.settingsButton = settingsButton;
        this.startButton = startButton;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.marqueeText = marqueeText;
    }
}
