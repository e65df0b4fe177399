/*
 * Gives typed access to the image preview screen: the shown picture, back, share, download, edit
 * and change images, and a RecyclerView of related pictures. ActivityPreviewImgBindingImpl
 * resolves these views and passes them to the constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image preview's views: the picture, its buttons and the grid of related pictures.
 */
public abstract class ActivityPreviewImgBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivPreviewImgBack;
    /**
     * Share, download, edit and change are plain ImageViews; this binding sets no listeners on
     * them.
     */
    @NonNull
    public final ImageView ivPreviewImgShare;
    @NonNull
    public final ImageView ivPreviewImgDownload;
    @NonNull
    public final ImageView ivPreviewImgEdit;
    @NonNull
    public final ImageView ivPreviewImgChange;
    @NonNull
    public final ImageView ivPreviewImgPicture;
    /**
     * A plain RecyclerView; this binding sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPreviewImg;

    /**
     * Six ImageViews sit in a row of parameters, so their order must match slots 2 to 7 in the
     * Impl exactly. A swap compiles and silently mixes up the buttons and the picture.
     */
    public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , ImageView ivPreviewImgBack0
        , ImageView ivPreviewImgShare0
        , ImageView ivPreviewImgDownload0
        , ImageView ivPreviewImgEdit0
        , ImageView ivPreviewImgChange0
        , ImageView ivPreviewImgPicture0
        , RecyclerView rvPreviewImg0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivPreviewImgBack = ivPreviewImgBack0;
        this.ivPreviewImgShare = ivPreviewImgShare0;
        this.ivPreviewImgDownload = ivPreviewImgDownload0;
        this.ivPreviewImgEdit = ivPreviewImgEdit0;
        this.ivPreviewImgChange = ivPreviewImgChange0;
        this.ivPreviewImgPicture = ivPreviewImgPicture0;
        this.rvPreviewImg = rvPreviewImg0;
    }
}
