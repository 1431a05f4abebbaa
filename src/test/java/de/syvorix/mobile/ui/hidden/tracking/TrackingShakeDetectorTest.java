/*
 * Checks that two accelerometer events, sent through Robolectric's sensor shadow, start
 * TrackingLoggerActivity when the hidden tracking-log setting is on and the settings screen is
 * open. The shadow SensorManager has an accelerometer registered before openSettings runs, so a
 * default accelerometer exists when the screen looks for one. The started activity is read from
 * the application's shadow.
 */
package de.syvorix.mobile.ui.hidden.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** N16: with the hidden setting on, shaking the device twice opens the tracking log. */
@RunWith(RobolectricTestRunner.class)
public class TrackingShakeDetectorTest {
    private static void shake(SensorManager sensors) {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // An x value of 20 alongside 9.8 on z gives a reading far stronger than gravity alone on a
        // device at rest.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 0f, 9.8f}).build());
    }

    @Test
    public void withTheHiddenSettingOnTwoShakesOpenTheTrackingLog() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        App.ComponentHolder.getComponent().appSettingsProvider.get().setShowTrackingLogger(true);
        SettingsFragmentTest.openSettings();

        shake(sensors);
        // Thread.sleep advances the wall clock, not Robolectric's looper clock, so about 600 ms of
        // real time separates the two events.
        Thread.sleep(600);
        shake(sensors);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TrackingLoggerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
