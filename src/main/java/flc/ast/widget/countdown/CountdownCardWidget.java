/*
 * Shows countdown number 4 as plain text: the caption and the day count. With the default 2-14 and
 * a today of 2024-03-01, this year's date has passed, so daysTo counts to 2025-02-14 and shows
 * 350.
 */
package flc.ast.widget.countdown;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Countdown style 4: the caption and the days as text. */
public class CountdownCardWidget extends BaseCountdownWidget {

    public CountdownCardWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_countdown4, 4, "距离情人节", "2-14");
    }

    @Override
    protected void bindCountdown(Context context, RemoteViews views, String text, String days, Date now) {
        views.setTextViewText(R.id.tvName, text);
        views.setTextViewText(R.id.tvDays, days);
    }
}
