// Stand-in for the stark.common framework's StkLinearLayout (the maker's framework, not served): a plain LinearLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkLinearLayout extends android.widget.LinearLayout {

    public StkLinearLayout(Context context) {
        super(context);
    }

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
