/*
 * Holds the clock fragment's views: an event container, an add image, two StkRecycleView lists and
 * two label TextViews. A subclass maps these from the inflated layout, and the constructor stores
 * each in a final field that does not change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentClockBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivClockAdd;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final StkRecycleView recycleView2;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;

    /**
     * recycleView and recycleView2, and labelText1 and labelText2, are same-typed pairs. Swapping
     * either pair in a subclass call compiles but binds the wrong view.
     */
    public FragmentClockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , ImageView ivClockAdd0
        , StkRecycleView recycleView10
        , StkRecycleView recycleView20
        , TextView labelText10
        , TextView labelText20
    )
    {
        // Java runs the parent constructor before any field below is assigned, so the view fields
        // are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivClockAdd = ivClockAdd0;
        this.recycleView = recycleView10;
        this.recycleView2 = recycleView20;
        this.labelText1 = labelText10;
        this.labelText2 = labelText20;
    }


}
