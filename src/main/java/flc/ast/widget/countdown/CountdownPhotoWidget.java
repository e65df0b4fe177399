/*
 * Fills countdown layout 6 from store number 6. Caption and date are plain text, while the day
 * count and its case_day unit go to setTextImage in black with font/ziti5.ttf, at sizes 30 and 12.
 */
package flc.ast.widget.countdown;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Countdown style 6: the caption, the days with their unit and today's date. */
public class CountdownPhotoWidget extends BaseCountdownWidget {

    public CountdownPhotoWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_countdown6, 6, "距离情人节", "10-1");
    }

    @Override
    protected void bindCountdown(Context context, RemoteViews views, String text, String days, Date now) {
        views.setTextViewText(R.id.tvName, text);
        setTextImage(context, views, R.id.ivDays, days, Color.BLACK, 30, "font/ziti5.ttf");
        // The unit comes from the case_day string resource, so it follows the app's locale.
        setTextImage(context, views, R.id.ivDayUnit, context.getString(R.string.case_day), Color.BLACK, 12, "font/ziti5.ttf");
        views.setTextViewText(R.id.tvDate, format("yyyy.MM.dd", now));
    }
}
