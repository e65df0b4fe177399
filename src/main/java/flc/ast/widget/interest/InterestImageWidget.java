/*
 * Fills interest layout 4 by passing the fixed string 10 at size 45 and the case_rmb unit at size
 * 10 to setTextImage. Both are red #FF443B in font/ziti5.ttf, and no stored settings are read.
 */
package flc.ast.widget.interest;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.widget.BaseWidget;

/** Interest style 4: "10" and its money unit drawn in their font. */
public class InterestImageWidget extends BaseWidget {

    public InterestImageWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_interest4);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        setTextImage(context, views, R.id.ivText1, "10", Color.parseColor("#FF443B"), 45, "font/ziti5.ttf");
        setTextImage(context, views, R.id.ivText2, context.getString(R.string.case_rmb), Color.parseColor("#FF443B"), 10, "font/ziti5.ttf");
    }
}
