/*
 * Time style 4 reads its key_time4 settings, defaulting to white with background time_4_default.
 * It shows only HH:mm through setTextImage at size 20 with font/ziti5.ttf.
 */
package flc.ast.widget.time;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Time style 4: a small time image. */
public class TimeFlipWidget extends BaseTimeWidget {

    public TimeFlipWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_time4, 4, "#FFFFFF", R.drawable.time_4_default);
    }

    @Override
    protected void bindTime(Context context, RemoteViews views, int color, Date now) {
        setTextImage(context, views, R.id.timeImage, format("HH:mm", now), color, 20, "font/ziti5.ttf");
    }
}
