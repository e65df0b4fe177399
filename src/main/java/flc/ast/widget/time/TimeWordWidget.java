/*
 * Time style 6 reads its key_time6 settings, defaulting to #333333 with frame_1 as the background.
 * It draws the hour, the minute and a colon through setTextImage at size 26 in font/ziti3.ttf, and
 * sets the date line as text in the stored colour.
 */
package flc.ast.widget.time;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Time style 6: hour and minute images and the date. */
public class TimeWordWidget extends BaseTimeWidget {

    public TimeWordWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_time6, 6, "#333333", R.drawable.frame_1);
    }

    @Override
    protected void bindTime(Context context, RemoteViews views, int color, Date now) {
        setTextImage(context, views, R.id.hourImage, format("HH", now), color, 26, "font/ziti3.ttf");
        setTextImage(context, views, R.id.minuteImage, format("mm", now), color, 26, "font/ziti3.ttf");
        setTextImage(context, views, R.id.colonImage, ":", color, 26, "font/ziti3.ttf");
        setText(views, R.id.label, format("M月d日 EEEE", now), color);
    }
}
