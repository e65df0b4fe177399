/*
 * Gives typed access to the home screen's fragment host and tab views. ActivityHomeBindingImpl
 * resolves them from the inflated layout and hands them to the constructor, which stores each one
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's views: the fragment container and the four tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeTab1;
    @NonNull
    public final TextView tvHomeTab2;
    @NonNull
    public final TextView tvHomeTab3;
    @NonNull
    public final TextView tvHomeTab4;

    /**
     * Arguments arrive in the order ActivityHomeBindingImpl reads them from slots 1 to 5 of its
     * bindings array. The four tab TextViews share a type, so a swapped pair would compile and
     * bind the wrong tab.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHomeContainer0
        , TextView tvHomeTab10
        , TextView tvHomeTab20
        , TextView tvHomeTab30
        , TextView tvHomeTab40
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer0;
        this.tvHomeTab1 = tvHomeTab10;
        this.tvHomeTab2 = tvHomeTab20;
        this.tvHomeTab3 = tvHomeTab30;
        this.tvHomeTab4 = tvHomeTab40;
    }
}
