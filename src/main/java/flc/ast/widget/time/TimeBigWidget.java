/*
 * Time style 3 reads its key_time3 colour, background and frame, defaulting to #6F500A and
 * background time_3_default. It shows HH:mm through setTextImage at size 40 and the month, day and
 * weekday line as text in the same colour.
 */
package flc.ast.widget.time;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Time style 3: a large time image and the date. */
public class TimeBigWidget extends BaseTimeWidget {

    public TimeBigWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_time3, 3, "#6F500A", R.drawable.time_3_default);
    }

    @Override
    protected void bindTime(Context context, RemoteViews views, int color, Date now) {
        setTextImage(context, views, R.id.timeImage, format("HH:mm", now), color, 40, "font/ziti5.ttf");
        setText(views, R.id.label, format("M月d日 EEEE", now), color);
    }
}
