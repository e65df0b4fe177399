/*
 * Fills calendar layout 4 for one app widget with the year-month and the day only, both in
 * near-black #010101 with font/ziti7.ttf. The weekday and lunar string that bindDate receives are
 * not used.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Calendar style 4: month and day. */
public class CalenderPhotoWidget extends BaseCalenderWidget {

    public CalenderPhotoWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_calender4);
    }

    @Override
    protected void bindDate(Context context, RemoteViews views, Date today, String lunar) {
        // Year-month at size 15 against the day at 34, the same pair of sizes that style 3 uses.
        setTextImage(context, views, R.id.ivYearMonth, format("yyyy年MM月", today), Color.parseColor("#010101"), 15, "font/ziti7.ttf");
        setTextImage(context, views, R.id.ivDay, format("dd", today), Color.parseColor("#010101"), 34, "font/ziti7.ttf");
    }
}
