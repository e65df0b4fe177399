/*
 * Serves time styles 2 and 8. Style 0 selects layout 2, number 2, white and background
 * time_2_default; any other value selects layout 8, number 8, black and frame_2. The two branches
 * use label1 and label2 differently: style 0 only recolours them and leaves their text to the
 * layout, while style 1 writes the time and the date into them.
 */
package flc.ast.widget.time;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Time styles 2 (style 0: hour, minute and second images over their labels) and 8 (style 1: time and date text). */
public class TimeDigitalWidget extends BaseTimeWidget {

    private final int style;

    public TimeDigitalWidget(int appWidgetId, int style) {
        super(appWidgetId, style == 0 ? R.layout.widget_time2 : R.layout.widget_time8, style == 0 ? 2 : 8,
                style == 0 ? "#FFFFFF" : "#000000", style == 0 ? R.drawable.time_2_default : R.drawable.frame_2);
        this.style = style;
    }

    @Override
    protected void bindTime(Context context, RemoteViews views, int color, Date now) {
        if (style == 0) {
            setTextImage(context, views, R.id.hourImage, format("HH", now), color, 32, "font/ziti4.otf");
            setTextImage(context, views, R.id.minuteImage, format("mm", now), color, 32, "font/ziti4.otf");
            setTextImage(context, views, R.id.secondImage, format("ss", now), color, 32, "font/ziti4.otf");
            setTextImage(context, views, R.id.colonImage1, ":", color, 32, "font/ziti4.otf");
            setTextImage(context, views, R.id.colonImage2, ":", color, 32, "font/ziti4.otf");
            // Only the colour is set here, so these labels keep the layout's text while following
            // the stored colour.
            views.setTextColor(R.id.label1, color);
            views.setTextColor(R.id.label2, color);
            views.setTextColor(R.id.label3, color);
        } else {
            setText(views, R.id.label1, format("HH:mm", now), color);
            setText(views, R.id.label2, format("M月d日 EEEE", now), color);
        }
    }
}
