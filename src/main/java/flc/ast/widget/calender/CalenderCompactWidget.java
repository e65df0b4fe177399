/*
 * A calendar widget style with one text view, set to today's date.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Calendar style 2: today's date. */
public class CalenderCompactWidget extends BaseCalenderWidget {

    public CalenderCompactWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_calender2);
    }

    @Override
    protected void bindDate(Context context, RemoteViews views, Date today, String lunar) {
        // Zero-padded year, month and day joined by dots; the lunar text is not used.
        views.setTextViewText(R.id.tvDate, format("yyyy.MM.dd", today));
    }
}
