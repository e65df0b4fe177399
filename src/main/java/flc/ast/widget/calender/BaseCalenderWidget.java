/*
 * A base class for calendar widget styles that fixes the binding order: onBindViews takes the
 * current date, works out its lunar text, and passes both to the style's bindDate.
 */
package flc.ast.widget.calender;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;

import flc.ast.utils.ChineseDate;
import flc.ast.widget.BaseWidget;

/** A calendar style: today's date, weekday and lunar date. */
public abstract class BaseCalenderWidget extends BaseWidget {

    protected BaseCalenderWidget(int appWidgetId, int layoutId) {
        super(appWidgetId, layoutId);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        // One Date feeds both parts, so the Gregorian and lunar text always describe the same day.
        Date today = new Date();
        bindDate(context, views, today, new ChineseDate(today).toString());
    }

    /**
     * lunar is the ChineseDate text, for example 冬月廿九; styles may ignore it.
     */
    protected abstract void bindDate(Context context, RemoteViews views, Date today, String lunar);
}
