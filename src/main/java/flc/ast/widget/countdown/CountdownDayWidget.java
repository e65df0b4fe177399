/*
 * Fills countdown layout 5 from store number 5. It sends the caption, the day count, the case_day
 * unit string and today's date as yyyy.MM.dd to setTextImage, all black in font/ziti2.ttf.
 */
package flc.ast.widget.countdown;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Countdown style 5: caption, days, unit and today's date, all drawn in one font. */
public class CountdownDayWidget extends BaseCountdownWidget {

    public CountdownDayWidget(int appWidgetId) {
        // The default 10-1 is a month-day, so it rolls over once passed: on 2024-09-30 the count
        // is 1, on 2024-10-01 it is 0, and on 2024-10-02 it is 364.
        super(appWidgetId, R.layout.widget_countdown5, 5, "距离妈妈的生日", "10-1");
    }

    @Override
    protected void bindCountdown(Context context, RemoteViews views, String text, String days, Date now) {
        setTextImage(context, views, R.id.ivName, text, Color.BLACK, 15, "font/ziti2.ttf");
        setTextImage(context, views, R.id.ivDays, days, Color.BLACK, 30, "font/ziti2.ttf");
        setTextImage(context, views, R.id.ivDayUnit, context.getString(R.string.case_day), Color.BLACK, 30, "font/ziti2.ttf");
        setTextImage(context, views, R.id.ivDate, format("yyyy.MM.dd", now), Color.BLACK, 15, "font/ziti2.ttf");
    }
}
