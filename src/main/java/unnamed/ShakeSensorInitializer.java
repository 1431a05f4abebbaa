package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;

/** The shake detector's accelerometer (the sensor branch, split out of the merged SwitchingLazyInitializer). */
public final class ShakeSensorInitializer implements Function0 {
    public final ShakeDetector payload;

    public ShakeSensorInitializer(ShakeDetector payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
                SensorManager sensorManager = (SensorManager) payload.sensorManagerLazy.getValue();
                // getDefaultSensor returns null when the device has none.
                return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
}
