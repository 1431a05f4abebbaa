/*
 * Counts accelerometer readings whose total magnitude exceeds 1.2 g and invokes the context action
 * when two such readings arrive at least 500 ms and at most 2 s apart. The sensor manager and
 * accelerometer are resolved lazily, and readings are ignored while the ShakeSetting reports
 * disabled. The last-shake time and count live in fields and reset after each trigger or after a
 * gap longer than 2 s.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ShakeDetector implements SensorEventListener {
    public final ContextAction onShake;
    public final Lazy sensorManagerLazy;
    public final Lazy accelerometerLazy;
    /**
     * Zero means no pending shake; the first qualifying reading then passes both time checks
     * because the current time is far past 2000 ms.
     */
    public long lastShakeTime;
    public int shakeCount;
    public final ShakeSetting shakeSetting;

    public ShakeDetector(Context context, ShakeSetting shakeAllowed) {
        this.shakeSetting = shakeAllowed;
        this.sensorManagerLazy = LazyKt.lazy(new SensorManagerInitializer(context));
        this.accelerometerLazy = LazyKt.lazy(new ShakeSensorInitializer(this));
        this.onShake = new ContextAction(0, context);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Checked before the event is read, so nothing is counted while disabled and the counters
        // keep their values.
        if (!this.shakeSetting.isEnabled()) {
            return;
        }
        // A null event or a null values array counts as no shake.
        float[] values = event != null ? event.values : null;
        boolean isAccelerating = false;
        boolean shake = false;
        if (values != null) {
            float[] values2 = event.values;
            float accelerationX = values2[0];
            float accelerationY = values2[1];
            float accelerationZ = values2[2];
            // Acceleration in units of standard gravity
            float g_force_x = accelerationX / 9.80665f;
            float g_force_y = accelerationY / 9.80665f;
            float g_force_z = accelerationZ / 9.80665f;
            // All three axes are used, so a device at rest, reading about 1 g from gravity, stays
            // under the threshold.
            if (Math.sqrt((g_force_z * g_force_z)
                    + ((g_force_y * g_force_y)
                    + (g_force_x * g_force_x))) > 1.2f) {
                isAccelerating = true;
            }
            if (isAccelerating) {
                long now = System.currentTimeMillis();
                // Two shakes at least 500 ms apart and within 2 s of each other trigger the action
                if (this.lastShakeTime + 500 > now) {
                    // Ignore
                } else {
                    if (this.lastShakeTime + 2000 < now) {
                        this.lastShakeTime = 0;
                        this.shakeCount = 0;
                    }
                    this.lastShakeTime = now;
                    this.shakeCount++;
                    if (this.shakeCount >= 2) {
                        shake = true;
                        this.lastShakeTime = 0;
                        this.shakeCount = 0;
                    }
                }
            }
        }
        if (shake) {
            this.onShake.invoke();
        }
    }
}
