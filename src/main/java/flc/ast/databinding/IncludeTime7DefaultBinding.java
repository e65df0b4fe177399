/*
 * Declares the include_time7_default preview's views: month and day as ImageViews, week and lunar
 * as TextViews, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time7_default) that the screens read.
 */
public abstract class IncludeTime7DefaultBinding extends ViewDataBinding
{
    /**
     * Slot 1 of the Impl's array.
     */
    @NonNull
    public final ImageView ivIncludeTime7DateMonth;
    @NonNull
    public final ImageView ivIncludeTime7DateDay;
    /**
     * The week and lunar fields are TextViews, unlike the image fields before them, so they take
     * slots 3 and 4.
     */
    @NonNull
    public final TextView tvIncludeTime7DateWeek;
    @NonNull
    public final TextView tvIncludeTime7DateLunar;

    /**
     * Parameter order fixes the slot mapping: two ImageViews, then two TextViews.
     */
    public IncludeTime7DefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIncludeTime7DateMonth0
        , ImageView ivIncludeTime7DateDay0
        , TextView tvIncludeTime7DateWeek0
        , TextView tvIncludeTime7DateLunar0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIncludeTime7DateMonth = ivIncludeTime7DateMonth0;
        this.ivIncludeTime7DateDay = ivIncludeTime7DateDay0;
        this.tvIncludeTime7DateWeek = tvIncludeTime7DateWeek0;
        this.tvIncludeTime7DateLunar = tvIncludeTime7DateLunar0;
    }
}
