package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.FlipLayout;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the screen layout's views. Every field is final and is set once in the constructor.
 */
public abstract class ActivityScreenBinding extends ViewDataBinding
{
    @NonNull
    public final FlipLayout flip1;
    @NonNull
    public final FlipLayout flip2;
    @NonNull
    public final FlipLayout flip3;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final StkLinearLayout rootLayout;
    @NonNull
    public final TextView weekText;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in this
     * order. The three FlipLayouts share a type, so a swap compiles but binds the wrong flip.
     */
    public ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage0
        , StkLinearLayout rootLayout0
        , FlipLayout flip10
        , FlipLayout flip20
        , FlipLayout flip30
        , TextView dateText0
        , TextView weekText0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage0;
        this.rootLayout = rootLayout0;
        this.flip1 = flip10;
        this.flip2 = flip20;
        this.flip3 = flip30;
        this.dateText = dateText0;
        this.weekText = weekText0;
    }


}
