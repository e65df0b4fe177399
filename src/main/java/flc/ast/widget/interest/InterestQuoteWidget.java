/*
 * Binds nothing for interest layout 1, leaving the widget with only what the layout itself
 * declares; no stored settings are read.
 */
package flc.ast.widget.interest;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.widget.BaseWidget;

/** Interest style 1: its fixed text, as laid out. */
public class InterestQuoteWidget extends BaseWidget {

    public InterestQuoteWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_interest1);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
    }
}
