/*
 * Binds nothing for interest layout 6, so the widget shows only what the layout itself declares
 * and reads no stored settings.
 */
package flc.ast.widget.interest;

import android.content.Context;
import android.widget.RemoteViews;

import cylxx.hxbz.xved.R;
import flc.ast.widget.BaseWidget;

/** Interest style 6: its fixed text, as laid out. */
public class InterestCardWidget extends BaseWidget {

    public InterestCardWidget(int appWidgetId) {
        super(appWidgetId, R.layout.widget_interest6);
    }

    @Override
    protected void onBindViews(Context context, RemoteViews views) {
    }
}
