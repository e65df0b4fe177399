/*
 * Fills interest layout 2 with the case_wealth string resource, sent to setTextImage in orange
 * #E38232 at size 24 with font/ziti1.otf. Nothing stored is read, so the widget changes only with
 * the app's locale.
 */
package flc.ast.widget.interest;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.widget.BaseWidget;

/** Interest style 2: the wealth wish drawn in its font. */
public class InterestListWidget extends BaseWidget {

    public InterestListWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_interest2);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        setTextImage(context, views, R.id.ivText1, context.getString(R.string.case_wealth), Color.parseColor("#E38232"), 24, "font/ziti1.otf");
    }
}
