/*
 * Holds the barrage screen's views as public final fields, set once by the constructor from
 * arguments whose names differ from the fields. The subclass locates the views and calls this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.MarqueeTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityBarrageBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBarrageContent;

    @NonNull
    public final ImageView ivBarrageBack;

    @NonNull
    public final ImageView ivBarrageSettings;

    @NonNull
    public final ImageView ivBarrageStart;

    @NonNull
    public final StkLinearLayout llBarrageBgView;

    @NonNull
    public final StkLinearLayout barrageToolsView;

    @NonNull
    public final MarqueeTextView tvBarrageText;

    /**
     * llBarrageBgView is the layout root. Subclasses must pass the views in exactly this parameter
     * order, as ActivityBarrageBindingImpl does.
     */
    public ActivityBarrageBinding(Object obj, View view, int bindingId, EditText barrageText, ImageView backButton, ImageView settingsButton, ImageView startButton, StkLinearLayout rootLayout, StkLinearLayout bottomLayout, MarqueeTextView marqueeText) {
        super(obj, view, bindingId);
        // ActivityBarrageBindingImpl passes the view with id etBarrageText here, so the field name
        // does not match the layout id.
        this.etBarrageContent = barrageText;
        this.ivBarrageBack = backButton;
        this.ivBarrageSettings = settingsButton;
        this.ivBarrageStart = startButton;
        this.llBarrageBgView = rootLayout;
        // This field receives the view with id llBarrageBottom, and tvBarrageText below receives
        // the one with id myMarquee.
        this.barrageToolsView = bottomLayout;
        this.tvBarrageText = marqueeText;
    }
}
