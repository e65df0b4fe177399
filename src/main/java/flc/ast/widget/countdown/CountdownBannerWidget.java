/*
 * Serves two countdown layouts from one class. Style 0 picks layout 2, store number 2 and the
 * caption 距离国庆节; every other value picks layout 8, number 8 and 考科目二. Both default to the date
 * 10-1. The number selects the key_countdownN_text and _date entries the base class reads, and
 * bindCountdown branches on the same style field to fill either layout's views.
 */
package flc.ast.widget.countdown;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Countdown styles 2 (style 0: days, weekday and date) and 8 (style 1: days and their unit). */
public class CountdownBannerWidget extends BaseCountdownWidget {

    private final int style;

    public CountdownBannerWidget(int appWidgetId, int style) {
        super(appWidgetId, style == 0 ? R.layout.widget_countdown2 : R.layout.widget_countdown8, style == 0 ? 2 : 8,
                style == 0 ? "距离国庆节" : "考科目二", "10-1");
        this.style = style;
    }

    @Override
    protected void bindCountdown(Context context, RemoteViews views, String text, String days, Date now) {
        views.setTextViewText(R.id.tvName, text);
        if (style == 0) {
            setTextImage(context, views, R.id.ivDays, days, Color.BLACK, 42, "font/ziti5.ttf");
            setTextImage(context, views, R.id.ivWeek, format("EEEE", now), Color.BLACK, 15, "font/ziti5.ttf");
            setTextImage(context, views, R.id.ivDate, format("MM月dd日", now), Color.BLACK, 15, "font/ziti5.ttf");
        } else {
            setTextImage(context, views, R.id.ivDays, days, Color.BLACK, 24, "font/ziti7.ttf");
            setTextImage(context, views, R.id.ivDayUnit, context.getString(R.string.case_day), Color.BLACK, 12, "font/ziti7.ttf");
        }
    }
}
