/*
 * Serves countdown layouts 1 and 7 from one class. Style 0 uses number 1 and the caption 距离生日; any
 * other style uses number 7 and 距离考驾照. Both default to the date 10-1. Each shows the caption as
 * text and the day count through setTextImage at size 30; the two differ only in font.
 */
package flc.ast.widget.countdown;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;

/** Countdown styles 1 (style 0) and 7 (style 1): the caption over the days. */
public class CountdownRingWidget extends BaseCountdownWidget {

    private final int style;

    public CountdownRingWidget(int appWidgetId, int style) {
        super(appWidgetId, style == 0 ? R.layout.widget_countdown1 : R.layout.widget_countdown7, style == 0 ? 1 : 7,
                style == 0 ? "距离生日" : "距离考驾照", "10-1");
        this.style = style;
    }

    @Override
    protected void bindCountdown(Context context, RemoteViews views, String text, String days, Date now) {
        views.setTextViewText(R.id.tvName, text);
        setTextImage(context, views, R.id.ivDays, days, Color.BLACK, 30, style == 0 ? "font/ziti6.ttf" : "font/ziti4.otf");
    }
}
