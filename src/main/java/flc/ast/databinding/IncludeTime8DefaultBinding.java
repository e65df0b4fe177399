/*
 * Declares four ImageViews of the include_time8_default preview, for month, day, week and lunar,
 * each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time8_default) that the screens read.
 */
public abstract class IncludeTime8DefaultBinding extends ViewDataBinding
{
    /**
     * Receives the first view argument; the rest follow in declaration order.
     */
    @NonNull
    public final ImageView ivIncludeTime8DateMonth;
    @NonNull
    public final ImageView ivIncludeTime8DateDay;
    @NonNull
    public final ImageView ivIncludeTime8DateWeek;
    @NonNull
    public final ImageView ivIncludeTime8DateLunar;

    /**
     * Arguments arrive month, day, week, lunar, matching the field order.
     */
    public IncludeTime8DefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIncludeTime8DateMonth0
        , ImageView ivIncludeTime8DateDay0
        , ImageView ivIncludeTime8DateWeek0
        , ImageView ivIncludeTime8DateLunar0
    )
    {
        // The base constructor runs with component, root and observed-field count before the
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIncludeTime8DateMonth = ivIncludeTime8DateMonth0;
        this.ivIncludeTime8DateDay = ivIncludeTime8DateDay0;
        this.ivIncludeTime8DateWeek = ivIncludeTime8DateWeek0;
        this.ivIncludeTime8DateLunar = ivIncludeTime8DateLunar0;
    }
}
