/*
 * Fills calendar layout 3 for one app widget, passing year-month, day, weekday and the lunar
 * string to setTextImage in white with font/ziti6.ttf.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Calendar style 3: month, day, weekday and lunar date drawn in white. */
public class CalenderWeekWidget extends BaseCalenderWidget {

    public CalenderWeekWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_calender3);
    }

    @Override
    protected void bindDate(Context context, RemoteViews views, Date today, String lunar) {
        // Same four fields as style 6, but in font ziti6, with year-month at 15 and the day at 34
        // instead of 12 and 42.
        setTextImage(context, views, R.id.ivYearMonth, format("yyyy年MM月", today), Color.WHITE, 15, "font/ziti6.ttf");
        setTextImage(context, views, R.id.ivDay, format("dd", today), Color.WHITE, 34, "font/ziti6.ttf");
        setTextImage(context, views, R.id.ivWeek, format("E", today), Color.WHITE, 12, "font/ziti6.ttf");
        setTextImage(context, views, R.id.ivChineseDate, lunar, Color.WHITE, 12, "font/ziti6.ttf");
    }
}
