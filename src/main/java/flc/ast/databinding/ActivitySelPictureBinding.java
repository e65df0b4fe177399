/*
 * Abstract holder of three final view references for the picture chooser; a subclass finds the
 * views and passes them up once through the constructor, after which screens read the fields
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picture chooser's views: back, confirm and the grid of the device's pictures.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final ImageView ivSelPictureConfirm;
    @NonNull
    public final RecyclerView rvSelPicture;

    /**
     * _localFieldCount goes to the base class as the number of observed fields;
     * ActivitySelPictureBindingImpl passes 0.
     */
    public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelPictureBack0
        , ImageView ivSelPictureConfirm0
        , RecyclerView rvSelPicture0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelPictureBack = ivSelPictureBack0;
        this.ivSelPictureConfirm = ivSelPictureConfirm0;
        this.rvSelPicture = rvSelPicture0;
    }
}
