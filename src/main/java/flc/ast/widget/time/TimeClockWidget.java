/*
 * Serves time styles 1 and 7. Style 0 selects layout 1, store number 1, white and background
 * time_1; any other value selects layout 7, number 7, black and frame_1. Each style therefore
 * reads its own key_timeN_color, _bg and _frame entries. bindTime then branches on the same style
 * field.
 */
package flc.ast.widget.time;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Time styles 1 (style 0: one time image and the date) and 7 (style 1: hour, minute and second images). */
public class TimeClockWidget extends BaseTimeWidget {

    private final int style;

    public TimeClockWidget(int appWidgetId, int style) {
        super(appWidgetId, style == 0 ? R.layout.widget_time1 : R.layout.widget_time7, style == 0 ? 1 : 7,
                style == 0 ? "#FFFFFF" : "#000000", style == 0 ? R.drawable.time_1 : R.drawable.frame_1);
        this.style = style;
    }

    @Override
    protected void bindTime(Context context, RemoteViews views, int color, Date now) {
        if (style == 0) {
            // One image holds the whole time with seconds, e.g. 09:05:07, at size 22.
            setTextImage(context, views, R.id.timeImage, format("HH:mm:ss", now), color, 22, "font/ziti4.otf");
            setText(views, R.id.label, format("M月d日 EEEE", now), color);
        } else {
            setTextImage(context, views, R.id.hourImage, format("HH", now), color, 28, "font/ziti4.otf");
            setTextImage(context, views, R.id.minuteImage, format("mm", now), color, 28, "font/ziti4.otf");
            setTextImage(context, views, R.id.secondImage, format("ss", now), color, 28, "font/ziti4.otf");
            // The colons go through setTextImage like the digits, with the stored colour and font,
            // so a colour change reaches them as well.
            setTextImage(context, views, R.id.colonImage1, ":", color, 28, "font/ziti4.otf");
            setTextImage(context, views, R.id.colonImage2, ":", color, 28, "font/ziti4.otf");
        }
    }
}
