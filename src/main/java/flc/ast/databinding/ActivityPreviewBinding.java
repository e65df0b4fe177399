/*
 * Keeps fixed references to the preview's three image views, which ActivityPreviewBindingImpl
 * resolves and the constructor stores once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picture preview's views: back, delete and the picture.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivPreviewBack;
    @NonNull
    public final ImageView ivPreviewDelete;
    @NonNull
    public final ImageView ivPreviewImg;

    /**
     * All three arguments are ImageViews, so only their order, slots 1 to 3 in the Impl, keeps
     * back, delete and picture apart.
     */
    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPreviewBack0
        , ImageView ivPreviewDelete0
        , ImageView ivPreviewImg0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreviewBack = ivPreviewBack0;
        this.ivPreviewDelete = ivPreviewDelete0;
        this.ivPreviewImg = ivPreviewImg0;
    }
}
