/*
 * Fills calendar layout 6 for one app widget. bindDate turns the date it receives into year-month,
 * day and weekday strings and passes them, with the lunar string, to setTextImage in white with
 * the font asset font/ziti7.ttf.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Calendar style 6: month, day, weekday and lunar date drawn in white. */
public class CalenderLunarWidget extends BaseCalenderWidget {

    public CalenderLunarWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_calender6);
    }

    @Override
    protected void bindDate(Context context, RemoteViews views, Date today, String lunar) {
        // The day, at size 42, is the only large entry; year-month, weekday and lunar date all use
        // size 12.
        setTextImage(context, views, R.id.ivYearMonth, format("yyyy年MM月", today), Color.WHITE, 12, "font/ziti7.ttf");
        setTextImage(context, views, R.id.ivDay, format("dd", today), Color.WHITE, 42, "font/ziti7.ttf");
        setTextImage(context, views, R.id.ivWeek, format("E", today), Color.WHITE, 12, "font/ziti7.ttf");
        setTextImage(context, views, R.id.ivChineseDate, lunar, Color.WHITE, 12, "font/ziti7.ttf");
    }
}
