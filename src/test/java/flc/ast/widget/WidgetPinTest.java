/*
 * Pins one widget per layout style through AppWidgetAdder and reads back the view that
 * Robolectric's AppWidgetManager shadow holds for it. Each test first writes the setting the
 * widget renders, in ComponentStore.prefs or SPUtil, and then checks the text, colour or drawable
 * it shows. setUp wires the adder's view factory from layout id to widget class, so that pinning a
 * layout creates the matching widget. The weather test instead talks to a StubServer and polls,
 * because its view fills in only after a background fetch.
 */
package flc.ast.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.appwidget.lib.AppWidgetAdder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import cylxx.hxbz.xved.R;
import flc.ast.utils.ChineseDate;
import flc.ast.utils.ComponentStore;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;
import flc.ast.widget.calender.CalenderSimpleWidget;
import flc.ast.widget.countdown.CountdownCardWidget;
import flc.ast.widget.interest.InterestListWidget;
import flc.ast.widget.time.TimeRoundWidget;
import flc.ast.widget.weather.WeatherDetailWidget;
import stark.common.basic.utils.SPUtil;
import stubserver.StubServer;

/** A widget of each kind pinned through AppWidgetAdder, with Robolectric's AppWidgetManager as the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPinTest {

    private Context context;
    /**
     * Stands in as the launcher: it accepts the pin requests and keeps the last view built for
     * each widget id.
     */
    private ShadowAppWidgetManager launcher;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Robolectric makes a new Application per test; utilcode keeps the first one unless told
        Utils.init(RuntimeEnvironment.getApplication());
        launcher = shadowOf(AppWidgetManager.getInstance(context));
        // Pinning is accepted only when the shadow reports support, so this must be set before any
        // widget is added.
        launcher.setRequestPinAppWidgetSupported(true);
        // the gallery's factory of widget views, for the styles pinned here
        AppWidgetAdder.getInstance().setCreateAppWidgetViewListener((layoutId, appWidgetId) ->
                layoutId == R.layout.widget_time5 ? new TimeRoundWidget(appWidgetId)
                        : layoutId == R.layout.widget_countdown4 ? new CountdownCardWidget(appWidgetId)
                        : layoutId == R.layout.widget_interest2 ? new InterestListWidget(appWidgetId)
                        : layoutId == R.layout.widget_calender5 ? new CalenderSimpleWidget(appWidgetId)
                        : new WeatherDetailWidget(appWidgetId));
    }

    /**
     * Adds the widget, idles the main looper so the posted pin and update work completes, then
     * returns the view of the provider's last id. If the pin did not happen, the id array is empty
     * and indexing it throws.
     */
    private View pin(int layoutId, Class<? extends android.appwidget.AppWidgetProvider> provider) {
        AppWidgetAdder.getInstance().addAppWidget(layoutId, provider);
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        return launcher.getViewFor(ids[ids.length - 1]);
    }

    @Test
    public void timeShowsTheTimeInTheStoredColour() {
        // The colour is stored before pinning because the widget reads it when it first builds its
        // view.
        ComponentStore.prefs.put("key_time5_color", "#FF0000");
        // The time is formatted both before and after pinning so a minute rollover in between, say
        // 12:59 then 13:00, still passes.
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        View view = pin(R.layout.widget_time5, MyWidgetShort.class);
        TextView time = view.findViewById(R.id.label1);
        String shown = time.getText().toString();
        assertTrue(shown.equals(before) || shown.equals(new SimpleDateFormat("HH:mm").format(new Date())));
        // "#FF0000" parses to the same int as Color.RED.
        assertEquals(Color.RED, time.getCurrentTextColor());
    }

    @Test
    public void countdownShowsTheDaysToTheStoredDate() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 40);
        // The pattern yyyy-M-d writes months and days without zero padding, for example 2027-1-5,
        // the form that daysTo also accepts.
        ComponentStore.prefs.put("key_countdown4_date", new SimpleDateFormat("yyyy-M-d").format(day.getTime()));
        View view = pin(R.layout.widget_countdown4, MyWidgetShort.class);
        assertEquals("40", ((TextView) view.findViewById(R.id.tvDays)).getText().toString());
    }

    @Test
    public void interestShowsItsText() {
        View view = pin(R.layout.widget_interest2, MyWidgetLong.class);
        // The interest text is drawn into an image, so this only checks that an image was set.
        assertNotNull(((ImageView) view.findViewById(R.id.ivText1)).getDrawable());
    }

    @Test
    public void calendarShowsTodaysLunarDate() {
        View view = pin(R.layout.widget_calender5, MyWidgetShort.class);
        assertEquals(new ChineseDate(new Date()).toString(),
                ((TextView) view.findViewById(R.id.tvChineseDate)).getText().toString());
    }

    @Test
    public void weatherShowsTheServersWeatherForTheGallerysCity() throws Exception {
        StubServer server = new StubServer(0).start();
        // The server URL is published before the widget is added, so it is in place when the
        // widget makes its first fetch.
        System.setProperty("stub.server.url", server.getUrl());
        // This does not go through pin(), because the weather view is only complete once the fetch
        // returns, which weatherView waits for.
        AppWidgetAdder.getInstance().addAppWidget(R.layout.widget_weather5, MyWidgetShort.class);
        // no city chosen yet: the gallery's default city
        assertEquals("8°c", ((TextView) weatherView("杭州").findViewById(R.id.tvTemp)).getText().toString());
        SPUtil.putString(context, "WEATHER_LOCATION", "广州");
        // Changing the stored city alone does nothing visible; the existing ids must be updated so
        // the widget fetches again for the new city.
        AppWidgetAdder.getInstance().update(context, AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, MyWidgetShort.class)));
        assertEquals("19°c", ((TextView) weatherView("广州").findViewById(R.id.tvTemp)).getText().toString());
        server.stop();
    }

    /** The pinned weather widget's view once it shows {@code city}, or the last view after five seconds. */
    private View weatherView(String city) throws InterruptedException {
        View view = null;
        // Each pass sleeps 50 ms to give the background fetch time, idles the main looper to run
        // what it posted, then reads the view again. Up to 100 passes make the five seconds.
        for (int i = 0; i < 100 && (view == null
                || !city.equals(((TextView) view.findViewById(R.id.tvCity)).getText().toString())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Index 0 is enough because this test pins a single MyWidgetShort widget, and
            // Robolectric starts each test with a fresh Application.
            view = launcher.getViewFor(AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, MyWidgetShort.class))[0]);
        }
        // Repeated after the loop so a timeout fails here naming the expected city, instead of
        // failing later on the temperature.
        assertEquals(city, ((TextView) view.findViewById(R.id.tvCity)).getText().toString());
        return view;
    }
}
