package flc.ast.widget.countdown;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Date;

import flc.ast.utils.ChineseDate;
import flc.ast.utils.ComponentStore;
import flc.ast.widget.BaseWidget;

/**
 * A countdown style: the caption and the days left to the date the countdown editor stored for the style
 * (key_countdownN_text / _date), with the gallery's defaults.
 */
public abstract class BaseCountdownWidget extends BaseWidget {

    private final int countdownNo;
    private final String defText;
    private final String defDate;

    protected BaseCountdownWidget(int appWidgetId, int layoutId, int countdownNo, String defText, String defDate) {
        super(appWidgetId, layoutId);
        this.countdownNo = countdownNo;
        this.defText = defText;
        this.defDate = defDate;
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        String text = ComponentStore.prefs.getString("key_countdown" + countdownNo + "_text", defText);
        String date = ComponentStore.prefs.getString("key_countdown" + countdownNo + "_date", defDate);
        bindCountdown(context, views, text, String.valueOf(daysTo(date, Calendar.getInstance())), new Date());
    }

    protected abstract void bindCountdown(Context context, RemoteViews views, String text, String days, Date now);

    /**
     * Days from {@code today} to {@code date}: "yyyy-M-d" is that day; "M-d" is its next coming day (this
     * year's, or next year's once it has passed); an empty date is the next lunar New Year's Eve.
     */
    public static int daysTo(String date, Calendar today) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Calendar target = (Calendar) start.clone();
        String[] parts = date.split("-");
        if (parts.length == 3) {
            target.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } else if (parts.length == 2) {
            target.set(Calendar.MONTH, Integer.parseInt(parts[0]) - 1);
            target.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[1]));
            if (target.before(start)) {
                target.add(Calendar.YEAR, 1);
            }
        } else {
            target = ChineseDate.nextNewYearEve(start);
        }
        return (int) Math.round((target.getTimeInMillis() - start.getTimeInMillis()) / 86400000d);
    }
}
