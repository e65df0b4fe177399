package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a calendar preview (include_time2) that the screens read.
 */
public abstract class IncludeTime2Binding extends ViewDataBinding
{
    @NonNull
    public final TextView tvIncludeTime2Date;

    public IncludeTime2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvIncludeTime2Date0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIncludeTime2Date = tvIncludeTime2Date0;
    }
}
