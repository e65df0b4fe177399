/*
 * Declares four ImageViews of the include_time5_default preview, for month, day, week and lunar,
 * set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time5_default) that the screens read.
 */
public abstract class IncludeTime5DefaultBinding extends ViewDataBinding
{
    /**
     * Filled from slot 1; the others follow in order through slot 4.
     */
    @NonNull
    public final ImageView ivIncludeTime5DateMonth;
    @NonNull
    public final ImageView ivIncludeTime5DateDay;
    @NonNull
    public final ImageView ivIncludeTime5DateWeek;
    @NonNull
    public final ImageView ivIncludeTime5DateLunar;

    /**
     * Parameter order matches slot order 1 to 4 in the Impl.
     */
    public IncludeTime5DefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIncludeTime5DateMonth0
        , ImageView ivIncludeTime5DateDay0
        , ImageView ivIncludeTime5DateWeek0
        , ImageView ivIncludeTime5DateLunar0
    )
    {
        // The base class is initialised before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIncludeTime5DateMonth = ivIncludeTime5DateMonth0;
        this.ivIncludeTime5DateDay = ivIncludeTime5DateDay0;
        this.ivIncludeTime5DateWeek = ivIncludeTime5DateWeek0;
        this.ivIncludeTime5DateLunar = ivIncludeTime5DateLunar0;
    }
}
