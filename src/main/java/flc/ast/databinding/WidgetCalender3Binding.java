/*
 * Holds one LinearLayout container and four ImageViews, ivYearMonth, ivDay, ivWeek and
 * ivChineseDate, from an inflated calendar layout, so screens can set images on them directly. The
 * views arrive through the constructor and stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar style (widget_calender3) that the screens read.
 */
public abstract class WidgetCalender3Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivYearMonth;
    @NonNull
    public final ImageView ivDay;
    @NonNull
    public final ImageView ivWeek;
    @NonNull
    public final ImageView ivChineseDate;

    /**
     * Arguments are positional: the impl passes slots 0 to 4 in this parameter order, so
     * reordering either side swaps views.
     */
    public WidgetCalender3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container0
        , ImageView ivYearMonth0
        , ImageView ivDay0
        , ImageView ivWeek0
        , ImageView ivChineseDate0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivYearMonth = ivYearMonth0;
        this.ivDay = ivDay0;
        this.ivWeek = ivWeek0;
        this.ivChineseDate = ivChineseDate0;
    }
}
