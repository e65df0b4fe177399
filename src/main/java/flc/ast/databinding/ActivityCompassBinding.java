/*
 * Exposes the compass screen's views as public final fields for screen code. The container, the
 * dial image and four TextViews arrive through one positional constructor. The fields keep the
 * same views for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the compass screen's views. Every field is final and set once by the constructor, in the
 * order ActivityCompassBindingImpl passes them.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivCompassDial;
    @NonNull
    public final android.widget.TextView tvCompassLocation;
    /**
     * The ivCompassBack field is typed as TextView, so ImageView methods are not available on it.
     */
    @NonNull
    public final android.widget.TextView ivCompassBack;
    @NonNull
    public final android.widget.TextView tvCompassDegree;
    @NonNull
    public final android.widget.TextView tvCompassDirection;

    /**
     * Four of the six arguments are TextViews, so passing two of them in the wrong order compiles
     * but binds the wrong views.
     */
    public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, stark.common.basic.view.container.StkEvent1Container container, android.widget.ImageView ivCompassDial, android.widget.TextView tvCompassLocation, android.widget.TextView ivCompassBack, android.widget.TextView tvCompassDegree, android.widget.TextView tvCompassDirection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCompassDial = ivCompassDial;
        this.tvCompassLocation = tvCompassLocation;
        this.ivCompassBack = ivCompassBack;
        this.tvCompassDegree = tvCompassDegree;
        this.tvCompassDirection = tvCompassDirection;
    }
}
