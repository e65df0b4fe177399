/*
 * Fills calendar layout 5 for one app widget. Year-month and day go through setTextImage in
 * #1D1D1D with font/ziti7.ttf, while weekday and lunar date are set as plain TextView text.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Calendar style 5: month and day images, weekday and lunar date text. */
public class CalenderSimpleWidget extends BaseCalenderWidget {

    public CalenderSimpleWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_calender5);
    }

    @Override
    protected void bindDate(Context context, RemoteViews views, Date today, String lunar) {
        setTextImage(context, views, R.id.ivYearMonth, format("yyyy年MM月", today), Color.parseColor("#1D1D1D"), 12, "font/ziti7.ttf");
        setTextImage(context, views, R.id.ivDay, format("dd", today), Color.parseColor("#1D1D1D"), 42, "font/ziti7.ttf");
        // Plain text set this way takes its colour and font from the layout, not from the values
        // passed above.
        views.setTextViewText(R.id.tvWeek, format("E", today));
        views.setTextViewText(R.id.tvChineseDate, lunar);
    }
}
