/*
 * Fills countdown layout 3 from store number 3: the caption and a dash-framed date as text, and
 * the day count through setTextImage at size 40 in font/ziti4.otf. The default date has no
 * dash-separated parts, so daysTo takes its lunar New Year's Eve case, which matches the caption
 * 除夕还有.
 */
package flc.ast.widget.countdown;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Countdown style 3: the caption, the days and today's date. */
public class CountdownPlainWidget extends BaseCountdownWidget {

    public CountdownPlainWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_countdown3, 3, "除夕还有", "");
    }

    @Override
    protected void bindCountdown(Context context, RemoteViews views, String text, String days, Date now) {
        views.setTextViewText(R.id.tvName, text);
        setTextImage(context, views, R.id.ivDays, days, Color.BLACK, 40, "font/ziti4.otf");
        views.setTextViewText(R.id.tvDate, format("-yyyy.MM.dd-", now));
    }
}
