/*
 * Keeps four views of the include_time9_default preview as public final fields, so callers reach
 * them without findViewById; month and day are images, while week and lunar are text views. The
 * Impl subclass locates the views and passes them to the constructor, which hands the root and
 * field count to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time9_default) that the screens read.
 */
public abstract class IncludeTime9DefaultBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivIncludeTime9DateMonth;
    @NonNull
    public final ImageView ivIncludeTime9DateDay;
    @NonNull
    public final TextView tvIncludeTime9DateWeek;
    @NonNull
    public final TextView tvIncludeTime9DateLunar;

    public IncludeTime9DefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIncludeTime9DateMonth0
        , ImageView ivIncludeTime9DateDay0
        , TextView tvIncludeTime9DateWeek0
        , TextView tvIncludeTime9DateLunar0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIncludeTime9DateMonth = ivIncludeTime9DateMonth0;
        this.ivIncludeTime9DateDay = ivIncludeTime9DateDay0;
        this.tvIncludeTime9DateWeek = tvIncludeTime9DateWeek0;
        this.tvIncludeTime9DateLunar = tvIncludeTime9DateLunar0;
    }
}
