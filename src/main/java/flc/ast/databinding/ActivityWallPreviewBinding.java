/*
 * Holds the wallpaper-preview layout's back, lock and picture ImageView references in final fields
 * that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallPreviewBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivWallPreviewBack;
    @NonNull
    public final ImageView ivWallPreviewLock;
    @NonNull
    public final ImageView ivWallPreviewImg;

    /**
     * All three parameters are ImageView, so only their order (back, picture, lock) decides which
     * field gets which view.
     */
    public ActivityWallPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage0
        , ImageView wallImage0
        , ImageView lockImage0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWallPreviewBack = backImage0;
        this.ivWallPreviewImg = wallImage0;
        this.ivWallPreviewLock = lockImage0;
    }


}
