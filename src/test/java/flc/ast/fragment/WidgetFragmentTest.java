/*
 * Drives the gallery tab of HomeActivity under Robolectric, with a StubServer on a free port whose
 * URL each test publishes through the stub.server.url system property. setUp also clears
 * ComponentStore's preferences. Each test then builds HomeActivity through open() and reaches the
 * fragment's binding by the tag "WidgetFragment". await() and awaitTemp() alternate real sleeps
 * with advancing the main looper, so results posted from background threads reach the views before
 * assertions run. The tests cover the weather header and its city picker, locating by GPS with a
 * shadowed Geocoder, switching between the five widget kinds, and adding or editing a style
 * through the add dialog.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import cylxx.hxbz.xved.R;
import flc.ast.HomeActivity;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentWidgetBinding;
import flc.ast.utils.ChineseDate;
import flc.ast.utils.ComponentStore;
import flc.ast.view.MyWidgetShort;
import stark.common.basic.utils.SPUtil;
import stubserver.StubServer;

/** The widget gallery, HomeActivity's first tab, against the stand-in weather server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetFragmentTest {

    /**
     * Robolectric's application: shadowOf(app) grants permissions and records started activities,
     * and SPUtil and the system services are reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started before each test on port 0, so the OS picks a free port; the code under test learns
     * its address only through the system property.
     */
    private StubServer server;
    /**
     * Both set by open(); b is read straight from the fragment's mDataBinding field, so it belongs
     * to the activity built last.
     */
    private HomeActivity activity;
    private FragmentWidgetBinding b;

    @Before
    public void setUp() throws Exception {
        Utils.init(app); // as the manifest's UtilsFileProvider does at start; Robolectric starts no providers
        ComponentStore.prefs.clear(); // the store's preferences outlive a test's application
        // Port 0 lets several test classes run without fixing a port number.
        server = new StubServer(0).start();
        // Set before any test body runs, so every request made once open() builds the activity
        // already sees this URL.
        System.setProperty("stub.server.url", server.getUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the server and clearing the property keep this test's server from serving the
        // next test, which starts its own.
        server.stop();
        System.clearProperty("stub.server.url");
    }

    private void open() {
        // setup() takes the activity through create, start, resume and visible, so the fragment
        // tagged "WidgetFragment" is attached by the time it is looked up.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        b = ((WidgetFragment) activity.getSupportFragmentManager().findFragmentByTag("WidgetFragment")).mDataBinding;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each sleeping 50 ms of real time for background threads and then
        // running main-looper tasks due within 50 ms of fake time: about 5 seconds at most.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checking once more after the loop turns a timeout into an assertion failure instead of a
        // silent pass.
        assertTrue(done.getAsBoolean());
    }

    private void awaitTemp(String temp) throws InterruptedException {
        // The header temperature tells one city's weather response from another's: these tests
        // expect 19°c, 8°c, 20°c and 3°c for four different cities.
        await(() -> temp.equals(b.tvWeatherTemp.getText().toString()));
    }

    private String toast() {
        // Idling first lets a toast posted to the main looper be shown; the text is then read from
        // the message TextView inside the toast's own view, so a toast must have been shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks the row of a list in the latest dialog. */
    private void clickRow(int listId, int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        // Advancing 100 ms of looper time lets the dialog's list lay out and bind its rows; before
        // that findViewHolderForAdapterPosition may return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void headerShowsTheStoredCitysWeather() throws Exception {
        // Stored before open(), so the first weather load uses this city instead of the default.
        SPUtil.putString(app, "WEATHER_LOCATION", "广州");
        open();
        awaitTemp("19°c");
        assertEquals("广州", b.tvWeatherLocation.getText().toString());
        assertEquals("多云", b.tvWeatherTempCity.getText().toString());
        // Formatted in the default locale, so the expected weekday name follows the JVM that runs
        // the test.
        assertEquals(new SimpleDateFormat("EEEE yyyy/MM/dd").format(new Date()), b.tvWeatherTime.getText().toString());
        // The forecast list for this city is expected to hold five rows.
        assertEquals(5, b.rvWeather.getAdapter().getItemCount());
    }

    @Test
    public void pickingAProvinceThenACityStoresItAndReloads() throws Exception {
        open();
        awaitTemp("8°c"); // the default city, 杭州
        // Tapping the location text opens the picker dialog, which is then the latest dialog.
        b.tvWeatherLocation.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing a province swaps the same list over to that province's cities and shows the
        // back arrow.
        clickRow(R.id.rvDialogLocationList, 4); // 广东
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivDialogLocationBack).getVisibility());
        clickRow(R.id.rvDialogLocationList, 1); // 深圳
        // The pick is saved under WEATHER_LOCATION at once; the reload for the new city is awaited
        // afterwards.
        assertEquals("深圳", SPUtil.getString(app, "WEATHER_LOCATION", null));
        awaitTemp("20°c");
        assertEquals("深圳", b.tvWeatherLocation.getText().toString());
    }

    /** Robolectric's Geocoder knows no addresses: this one puts every fix in 西安市. */
    @Implements(Geocoder.class)
    public static class XianGeocoder {
        /**
         * Ignores the coordinates and maxResults and returns one address, so every fix resolves to
         * the same locality.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("西安市");
            return Collections.singletonList(address);
        }
    }

    /** Location granted and on, the gallery open and "locate me" tapped: returns the manager that gives fixes. */
    private LocationManager locateMe() {
        // Permission, the location switch and the GPS provider are all set before open(), so the
        // screen sees them on its first check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open();
        b.tvWeatherLocation.performClick();
        // Row 0 of the hot list is the locate-me entry; after this tap, fixes pushed through the
        // returned manager reach the screen.
        clickRow(R.id.rvDialogLocationHotList, 0);
        return lm;
    }

    /**
     * A GPS fix stamped with the current wall-clock and elapsed-realtime times; the coordinates
     * matter only to a real geocoder, since XianGeocoder ignores them.
     */
    private static Location fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.3);
        fix.setLongitude(108.9);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    @Test
    @Config(shadows = XianGeocoder.class)
    public void locateMeStoresTheCityOfTheFixAndACityPickedLaterStays() throws Exception {
        LocationManager lm = locateMe();
        shadowOf(lm).simulateLocation(fix());
        // 3°c is the weather the server is expected to give for the city the shadowed geocoder
        // names.
        awaitTemp("3°c");
        assertEquals("西安市", SPUtil.getString(app, "WEATHER_LOCATION", null));

        // A city picked by hand after locating must replace the located one.
        b.tvWeatherLocation.performClick();
        clickRow(R.id.rvDialogLocationList, 4); // 广东
        clickRow(R.id.rvDialogLocationList, 1); // 深圳
        awaitTemp("20°c");
        // Four seconds of fake time pass before a second fix; the test then expects that later fix
        // to leave the hand-picked city in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        shadowOf(lm).simulateLocation(fix());
        // Ten rounds of real sleep and looper idling give the second fix a chance to be handled,
        // since there is no visible change to wait for.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("深圳", SPUtil.getString(app, "WEATHER_LOCATION", null));
    }

    @Test
    public void locateMeThatFindsNoCityClosesTheDialogAndSaysSo() throws Exception {
        LocationManager lm = locateMe(); // Robolectric's Geocoder knows no addresses
        shadowOf(lm).simulateLocation(fix());
        // The located-city lookup fails, so the test waits until the latest dialog, the location
        // picker, is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.location_def), toast());
    }

    @Test
    public void locateMeWithLocationOffAsksToSwitchItOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission is granted but location is switched off, so tapping the locate-me row is
        // expected to stop at a toast.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        open();
        b.tvWeatherLocation.performClick();
        clickRow(R.id.rvDialogLocationHotList, 0);
        assertEquals(app.getString(R.string.please_open_location), toast());
    }

    @Test
    public void eachKindTabShowsItsSection() {
        open();
        // Tabs and sections pair by index: tapping tab i must leave section i VISIBLE and every
        // other section GONE.
        View[] tabs = {b.tvWidgetKind1, b.tvWidgetKind2, b.tvWidgetKind3, b.tvWidgetKind4, b.tvWidgetKind5};
        View[] sections = {b.includeTime.getRoot(), b.includeCountdown.getRoot(), b.includeCalender.getRoot(),
                b.includeInterest.getRoot(), b.includeWeather.getRoot()};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            for (int j = 0; j < sections.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, sections[j].getVisibility());
            }
        }
        // The calendar section's previews are filled with today's date as yyyy.MM.dd and with the
        // ChineseDate string for today.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()),
                b.includeCalender.includeTime1.tvIncludeTime1WeekDate2.getText().toString());
        assertEquals(new ChineseDate(new Date()).toString(),
                b.includeCalender.includeTime7Default.tvIncludeTime7DateLunar.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Bitmap shadow hands view2Bitmap a recycled copy
    public void addStoresTheStyleAndPinsItsWidget() throws Exception {
        // Overlay permission granted up front, so tapping Add goes on to pinning instead of asking
        // for it.
        ShadowSettings.setCanDrawOverlays(true);
        // Pin requests are supported by the shadow AppWidgetManager, so the add flow can create
        // exactly one MyWidgetShort instance.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        open();
        // Countdown kind tab, then its third style, whose dialog offers Add.
        b.tvWidgetKind2.performClick();
        b.includeCountdown.llIncludeCountdown3.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogAddWidgetAdd).performClick();
        ShadowSettings.setCanDrawOverlays(false); // granted; now ToastUtils shows a system toast again
        await(() -> AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, MyWidgetShort.class)).length == 1);
        List<ComponentBean> list = ComponentStore.getComponentList();
        // The newest bean is the last in the stored list.
        ComponentBean bean = list.get(list.size() - 1);
        // The countdown style is expected to store type 2, widget style 11 and its label, plus a
        // path to a non-empty file.
        assertEquals(2, bean.getType());
        assertEquals(11, bean.getSelectWidget());
        assertEquals("除夕还有", bean.getText());
        assertTrue(new File(bean.getPath()).length() > 0);
        int id = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, MyWidgetShort.class))[0];
        // The shadow inflates the pinned widget's RemoteViews into a view, so tvName's text can be
        // read directly.
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("除夕还有", ((TextView) widget.findViewById(R.id.tvName)).getText().toString());
        assertEquals(app.getString(R.string.create_suc), toast());
    }

    @Test
    public void addRefusedTellsThePermissionIsMissing() {
        open();
        // Overlay permission is not granted here, so tapping Add is expected to ask for it instead
        // of pinning.
        b.includeTime.llIncludeTime1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogAddWidgetAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Started activities are read in order; intents without a component are skipped until the
        // explicit one for UtilsTransActivity.
        Intent request = shadowOf(app).getNextStartedActivity();
        while (request.getComponent() == null) { // the battery-optimisation request
            request = shadowOf(app).getNextStartedActivity();
        }
        // Replaying that intent and tearing the activity down without a grant sends utilcode's
        // permission request down its denied path.
        ActivityController<UtilsTransActivity> asking = Robolectric.buildActivity(UtilsTransActivity.class, request).setup();
        asking.pause().stop().destroy(); // back from the overlay settings without granting
        assertEquals(app.getString(R.string.permission_no_tips), toast());
        // With the store cleared in setUp and nothing added, getComponentList() is expected to
        // return null, not an empty list.
        assertEquals(null, ComponentStore.getComponentList());
    }

    @Test
    public void editOpensTheKindsEditorWithTheStyle() {
        open();
        // Calendar kind tab, then its second style; Edit passes the style through the static
        // EditCalenderActivity.selCalender, expected to be 24.
        b.tvWidgetKind3.performClick();
        b.includeCalender.llIncludeCalender2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogAddWidgetEdit).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCalenderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(24, EditCalenderActivity.selCalender);
        // Building the editor from the recorded intent checks that it shows the calender2 layout
        // and hides calender1.
        EditCalenderActivity editor = Robolectric.buildActivity(EditCalenderActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, editor.mDataBinding.calender2.container.getVisibility());
        assertEquals(View.GONE, editor.mDataBinding.calender1.container.getVisibility());
    }
}
