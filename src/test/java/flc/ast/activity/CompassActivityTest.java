/*
 * Robolectric tests of the compass screen. The first test registers fake accelerometer and
 * magnetic sensors, grants fine location, enables GPS with a last known fix and installs a
 * geocoder shadow, all before the activity is built. It then sends one reading from each sensor
 * and checks the heading text, the degree text, the dial's rotate animation and, after polling,
 * the coordinate text. The second test calls the private getAngleText by reflection on angles at
 * each sector edge to pin the eight compass sectors.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.animation.RotateAnimation;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /** A geocoder that names the city of any point, as a device with a geocoding service does. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * While this shadow is active, getFromLocation ignores the coordinates and maxResults and
         * always returns a single address whose locality is set.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("北京");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void headingTurnsDialAndPositionShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both sensors are added to the shadow manager before the activity is built, so they are
        // already present when it asks for them.
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        // Permission, an enabled GPS provider and a last known fix at 39.9042, 116.4074 are all in
        // place before launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // lying flat, the top of the phone pointing east: north is on the phone's left
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        // The accelerometer reading goes first and the magnetic reading second, and the asserts
        // come only after both; 90° falls in the 76 to 105 range that the second test maps to
        // east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{-20, 0, -40}).build());
        assertEquals("东", activity.mDataBinding.tvCompassDirection.getText().toString());
        assertEquals("90°", activity.mDataBinding.tvCompassDegree.getText().toString());
        assertTrue(activity.mDataBinding.ivCompassDial.getAnimation() instanceof RotateAnimation);

        // The location text may fill in after setup, so the test polls up to 100 times, sleeping
        // 20 ms and draining the main looper each time, for about two seconds, stopping once the
        // text is non-empty.
        for (int i = 0; i < 100 && activity.mDataBinding.tvCompassLocation.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The expected text shows each coordinate to one decimal, 39.9042 as N 39.9° and 116.4074
        // as E 116.4°, on two lines.
        assertEquals("N 39.9°\nE 116.4°", activity.mDataBinding.tvCompassLocation.getText().toString());
    }

    @Test
    public void sectorsOfTheDial() throws Exception {
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // getAngleText is private, so it is found with getDeclaredMethod and made accessible
        // before it is invoked on the live activity.
        Method text = CompassActivity.class.getDeclaredMethod("getAngleText", int.class);
        text.setAccessible(true);
        // Each pair straddles a sector edge: north covers 345 to 15, northeast 16 to 75, east 76
        // to 105, southeast 106 to 165, south 166 to 195, southwest 196 to 255, west 256 to 285
        // and northwest 286 to 344.
        int[] angles = {0, 15, 16, 75, 76, 105, 106, 165, 166, 195, 196, 255, 256, 285, 286, 344, 345};
        String expected = "北 北 东北 东北 东 东 东南 东南 南 南 西南 西南 西 西 西北 西北 北";
        StringBuilder got = new StringBuilder();
        for (int angle : angles) {
            // Results are joined with single spaces, with none before the first, so the string
            // compares directly with the expected line.
            got.append(got.length() == 0 ? "" : " ").append(text.invoke(activity, angle));
        }
        assertEquals(expected, got.toString());
    }
}
