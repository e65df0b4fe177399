package flc.ast.widget.time;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.util.Date;

import cylxx.hxbz.xved.R;
import flc.ast.utils.ComponentStore;
import flc.ast.widget.BaseWidget;

/**
 * A time style: the current time in the text colour, background and frame the time editor stored for the
 * style (key_timeN_color / _bg / _frame), with the editor's defaults.
 */
public abstract class BaseTimeWidget extends BaseWidget {

    private final int timeNo;
    private final String defColor;
    private final int defBg;

    protected BaseTimeWidget(int appWidgetId, int layoutId, int timeNo, String defColor, int defBg) {
        super(appWidgetId, layoutId);
        this.timeNo = timeNo;
        this.defColor = defColor;
        this.defBg = defBg;
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
        int color = Color.parseColor(ComponentStore.prefs.getString("key_time" + timeNo + "_color", defColor));
        views.setInt(R.id.background, "setBackgroundResource", ComponentStore.prefs.getInt("key_time" + timeNo + "_bg", defBg));
        views.setInt(R.id.frame, "setBackgroundResource", ComponentStore.prefs.getInt("key_time" + timeNo + "_frame", R.drawable.frame_1));
        bindTime(context, views, color, new Date());
    }

    protected abstract void bindTime(Context context, RemoteViews views, int color, Date now);
}
