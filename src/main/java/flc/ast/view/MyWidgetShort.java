package flc.ast.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.valtaza.appwidget.lib.AppWidgetAdder;

/**
 * The small home-screen widget. Each pinned widget shows the style it was pinned with; the widget library keeps
 * its view, and this provider's update refreshes all of them.
 */
public class MyWidgetShort extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppWidgetAdder.ACTION_PINNED.equals(intent.getAction())) {
            AppWidgetAdder.getInstance().onPinned(context, intent);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetAdder.getInstance().update(context, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        AppWidgetAdder.getInstance().remove(context, appWidgetIds);
    }
}
