// Stand-in for the maker's home-screen widget library com.valtaza.appwidget.lib (not served by any registry).
package com.valtaza.appwidget.lib;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.Utils;

/**
 * One pinned widget: builds the RemoteViews of its layout and pushes them to the launcher through
 * AppWidgetManager, on creation and again on every update.
 */
public abstract class BaseAppWidgetView {

    protected final int appWidgetId;

    public BaseAppWidgetView(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /** Fills the widget's views. */
    protected abstract void onBindViews(Context context, RemoteViews views);

    public void update() {
        Context context = Utils.getApp();
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        onBindViews(context, views);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }
}
