/*
 * Time style 5 reads its key_time5 settings, defaulting to white with time_5_default. It writes
 * the HH:mm time and the M月d日 EEEE date as plain text in the stored colour.
 */
package flc.ast.widget.time;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Time style 5: the time and the date as text. */
public class TimeRoundWidget extends BaseTimeWidget {

    public TimeRoundWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_time5, 5, "#FFFFFF", R.drawable.time_5_default);
    }

    @Override
    protected void bindTime(Context context, RemoteViews views, int color, Date now) {
        setText(views, R.id.label1, format("HH:mm", now), color);
        setText(views, R.id.label2, format("M月d日 EEEE", now), color);
    }
}
