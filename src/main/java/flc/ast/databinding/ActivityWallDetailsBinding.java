/*
 * Holds the wallpaper-details layout's views: a container, back and share images, a RoundImageView
 * for the picture, and apply and preview labels. The constructor copies each argument into a final
 * field, so a subclass must supply the views in the parameter order below.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityWallDetailsBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivWallDetailsBack;
    @NonNull
    public final RoundImageView ivWallDetailsImg;
    @NonNull
    public final TextView tvWallDetailsApply;
    @NonNull
    public final TextView tvWallDetailsPreview;
    @NonNull
    public final ImageView ivWallDetailsShare;

    /**
     * backImage0 and shareImage0 are both ImageView, and applyText0 and previewText0 are both
     * TextView. Swapping either pair compiles but binds the wrong view.
     */
    public ActivityWallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , ImageView backImage0
        , RoundImageView wallImage0
        , ImageView shareImage0
        , TextView applyText0
        , TextView previewText0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivWallDetailsBack = backImage0;
        this.ivWallDetailsImg = wallImage0;
        this.ivWallDetailsShare = shareImage0;
        this.tvWallDetailsApply = applyText0;
        this.tvWallDetailsPreview = previewText0;
    }


}
