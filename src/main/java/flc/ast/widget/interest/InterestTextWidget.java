/*
 * Fills interest layout 3 the same way as style 4: the fixed 10 and the case_rmb unit in #FF443B
 * with font/ziti5.ttf. The one difference is that the number is set at size 24 instead of 45.
 */
package flc.ast.widget.interest;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.widget.BaseWidget;

/** Interest style 3: "10" and its money unit drawn in their font. */
public class InterestTextWidget extends BaseWidget {

    public InterestTextWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_interest3);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        setTextImage(context, views, R.id.ivText1, "10", Color.parseColor("#FF443B"), 24, "font/ziti5.ttf");
        setTextImage(context, views, R.id.ivText2, context.getString(R.string.case_rmb), Color.parseColor("#FF443B"), 10, "font/ziti5.ttf");
    }
}
