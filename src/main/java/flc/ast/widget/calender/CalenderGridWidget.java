/*
 * A calendar widget class covering two layouts, picked by style in the constructor and again when
 * binding. Style 0 writes the weekday and date as text; any other value draws the year-month and
 * the day as images in an asset font and adds the weekday and lunar date.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Calendar styles 1 (style 0: weekday and date text) and 7 (style 1: month and day images, weekday and lunar date). */
public class CalenderGridWidget extends BaseCalenderWidget {

    private final int style;

    public CalenderGridWidget(int appWidgetId, int style) {
        // Any style other than 0 gets the calender7 layout, so the binding below must follow the
        // same test.
        super(appWidgetId, style == 0 ? R.layout.widget_calender1 : R.layout.widget_calender7);
        this.style = style;
    }

    @Override
    protected void bindDate(Context context, RemoteViews views, Date today, String lunar) {
        if (style == 0) {
            // "E" in Locale.CHINA gives the short Chinese weekday name.
            views.setTextViewText(R.id.tvWeek, format("E", today));
            views.setTextViewText(R.id.tvDate, format("yyyy.MM.dd", today));
        } else {
            // The text is drawn as a bitmap because widget views cannot use an asset font; 12 and
            // 42 are the font sizes passed to the drawing helper.
            setTextImage(context, views, R.id.ivYearMonth, format("yyyy年MM月", today), Color.parseColor("#361F1F"), 12, "font/ziti7.ttf");
            setTextImage(context, views, R.id.ivDay, format("dd", today), Color.parseColor("#361F1F"), 42, "font/ziti7.ttf");
            views.setTextViewText(R.id.tvWeek, format("E", today));
            views.setTextViewText(R.id.tvChineseDate, lunar);
        }
    }
}
