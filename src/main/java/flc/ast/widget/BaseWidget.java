package flc.ast.widget;

import android.content.Context;
import android.widget.RemoteViews;

import com.valtaza.appwidget.lib.BaseAppWidgetView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.utils.BitmapUtil;

/**
 * A pinned widget of one of the app's styles: its layout, and the helpers the styles fill their views with
 * (text drawn in an asset font as an image, coloured text, dates).
 */
public abstract class BaseWidget extends BaseAppWidgetView {

    private final int layoutId;

    protected BaseWidget(int appWidgetId, int layoutId) {
        super(appWidgetId);
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    protected static void setTextImage(Context context, RemoteViews views, int viewId, String text, int color,
                                       float size, String font) {
        views.setImageViewBitmap(viewId, BitmapUtil.text2BmpWithAssetFont(context, text, color, size, font));
    }

    protected static void setText(RemoteViews views, int viewId, String text, int color) {
        views.setTextViewText(viewId, text);
        views.setTextColor(viewId, color);
    }

    protected static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
