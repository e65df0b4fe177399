package flc.ast.widget.interest;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.widget.BaseWidget;

/** Interest style 5: its fixed icon and wish, as laid out. */
public class InterestTimelineWidget extends BaseWidget {

    public InterestTimelineWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_interest5);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
    }
}
