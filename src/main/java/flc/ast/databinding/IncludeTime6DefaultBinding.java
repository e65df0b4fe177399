/*
 * Declares the month and day ImageViews of the include_time6_default preview, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time6_default) that the screens read.
 */
public abstract class IncludeTime6DefaultBinding extends ViewDataBinding
{
    /**
     * Comes from slot 1; the day view comes from slot 2.
     */
    @NonNull
    public final ImageView ivIncludeTime6DateMonth;
    @NonNull
    public final ImageView ivIncludeTime6DateDay;

    /**
     * Parameters follow slot order: month, then day.
     */
    public IncludeTime6DefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIncludeTime6DateMonth0
        , ImageView ivIncludeTime6DateDay0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIncludeTime6DateMonth = ivIncludeTime6DateMonth0;
        this.ivIncludeTime6DateDay = ivIncludeTime6DateDay0;
    }
}
