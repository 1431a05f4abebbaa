package de.syvorix.mobile.ui.hidden.tracking;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;

import unnamed.ShakeDetector;

/**
 * Ties shake listening to the owner's lifecycle: onResume registers the detector as a sensor
 * listener and onPause removes it, so it never outlives the owner.
 */
public final class ShakeDetectorLifecycleObserver implements DefaultLifecycleObserver {
    public final ShakeDetector detector;

    public ShakeDetectorLifecycleObserver(ShakeDetector detector) {
        this.detector = detector;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        // The setting is read on every call, so turning it on or off takes effect the next time
        // onResume runs.
        ShakeDetector detector = this.detector;
        // Listen for shakes only while enabled and when the device has the sensor
        if (detector.shakeSetting.isEnabled()) {
            Lazy sensorState = detector.accelerometerLazy;
            if ((Sensor) sensorState.getValue() != null) {
                ((SensorManager) detector.sensorManagerLazy.getValue()).registerListener(detector, (Sensor) sensorState.getValue(), SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        // Unregisters even when onResume registered nothing because the setting was off or the
        // sensor was missing.
        ShakeDetector detector = this.detector;
        ((SensorManager) detector.sensorManagerLazy.getValue()).unregisterListener(detector);
    }
}
