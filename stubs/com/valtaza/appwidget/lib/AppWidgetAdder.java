// Stand-in for the maker's home-screen widget library com.valtaza.appwidget.lib (not served by any registry).
package com.valtaza.appwidget.lib;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Pins widgets to the launcher and keeps one {@link BaseAppWidgetView} per pinned widget. The launcher's
 * success callback is sent to the widget's own provider (action {@link #ACTION_PINNED}), which hands it to
 * {@link #onPinned}, so a widget gets its view whether or not the screen that asked for it is still alive.
 * Which layout each widget id shows is kept in SharedPreferences, so views are rebuilt after a restart.
 */
public class AppWidgetAdder {

    public static final String ACTION_PINNED = "com.valtaza.appwidget.lib.action.PINNED";
    private static final String EXTRA_LAYOUT_ID = "com.valtaza.appwidget.lib.extra.LAYOUT_ID";

    public interface CreateAppWidgetViewListener {
        BaseAppWidgetView onCreateAppWidgetView(@LayoutRes int layoutId, int appWidgetId);
    }

    private static AppWidgetAdder sInstance;

    private final Map<Integer, BaseAppWidgetView> mViews = new HashMap<>();
    private CreateAppWidgetViewListener mListener;
    private BroadcastReceiver mTickReceiver;

    public static synchronized AppWidgetAdder getInstance() {
        if (sInstance == null) {
            sInstance = new AppWidgetAdder();
        }
        return sInstance;
    }

    /** Refreshes every pinned widget once a minute while the app runs. */
    public void init() {
        if (mTickReceiver != null) return;
        mTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (BaseAppWidgetView view : mViews.values()) {
                    view.update();
                }
            }
        };
        Utils.getApp().registerReceiver(mTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    public void deInit() {
        if (mTickReceiver == null) return;
        Utils.getApp().unregisterReceiver(mTickReceiver);
        mTickReceiver = null;
    }

    /** Sets the factory of widget views and builds the views of pinned widgets that have none yet. */
    public void setCreateAppWidgetViewListener(CreateAppWidgetViewListener listener) {
        mListener = listener;
        for (Map.Entry<String, ?> entry : getSp(Utils.getApp()).getAll().entrySet()) {
            int appWidgetId = Integer.parseInt(entry.getKey());
            if (!mViews.containsKey(appWidgetId)) {
                createView((Integer) entry.getValue(), appWidgetId);
            }
        }
    }

    /** Asks the launcher to pin a widget of {@code providerClass} that will show {@code layoutId}. */
    public void addAppWidget(@LayoutRes int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        Context context = Utils.getApp();
        Intent intent = new Intent(ACTION_PINNED).setClass(context, providerClass).putExtra(EXTRA_LAYOUT_ID, layoutId);
        PendingIntent callback = PendingIntent.getBroadcast(context, layoutId, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
        AppWidgetManager.getInstance(context).requestPinAppWidget(new ComponentName(context, providerClass), null, callback);
    }

    /** The launcher pinned a widget: remember its layout and build its view. */
    public void onPinned(Context context, Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        int layoutId = intent.getIntExtra(EXTRA_LAYOUT_ID, 0);
        getSp(context).edit().putInt(String.valueOf(appWidgetId), layoutId).apply();
        createView(layoutId, appWidgetId);
    }

    /** The provider's update: refresh each widget, building the view of one that has none yet. */
    public void update(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            BaseAppWidgetView view = mViews.get(appWidgetId);
            if (view != null) {
                view.update();
            } else {
                createView(getSp(context).getInt(String.valueOf(appWidgetId), 0), appWidgetId);
            }
        }
    }

    /** The widgets were removed from the home screen. */
    public void remove(Context context, int[] appWidgetIds) {
        SharedPreferences.Editor editor = getSp(context).edit();
        for (int appWidgetId : appWidgetIds) {
            mViews.remove(appWidgetId);
            editor.remove(String.valueOf(appWidgetId));
        }
        editor.apply();
    }

    private void createView(int layoutId, int appWidgetId) {
        if (mListener == null || layoutId == 0) return;
        BaseAppWidgetView view = mListener.onCreateAppWidgetView(layoutId, appWidgetId);
        mViews.put(appWidgetId, view);
        view.update();
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("app_widget_adder", Context.MODE_PRIVATE);
    }
}
