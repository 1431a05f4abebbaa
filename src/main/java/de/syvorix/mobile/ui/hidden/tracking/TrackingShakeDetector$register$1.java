package de.syvorix.mobile.ui.hidden.tracking;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e_2;

import shake.ShakeDetector;

import util.LazyValue;

/**
 * Ties shake listening to the owner's lifecycle: d registers the detector as a sensor listener and
 * j removes it, so it never outlives the owner.
 */
public final class TrackingShakeDetector$register$1 implements DefaultLifecycleObserver {
    public final ShakeDetector $detector;

    public TrackingShakeDetector$register$1(ShakeDetector detector) {
        this.$detector = detector;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void d(LifecycleOwner owner) {
        // The setting is read on every call, so turning it on or off takes effect the next time d
        // runs.
        ShakeDetector detector = this.$detector;
        // Listen for shakes only while enabled and when the device has the sensor
        if (detector.settings.isEnabled()) {
            LazyValue sensorState = detector.sensorState;
            // The rate 3 is SensorManager.SENSOR_DELAY_NORMAL, the slowest standard rate.
            if ((Sensor) sensorState.getValue() != null) {
                ((SensorManager) detector.sensorManagerState.getValue()).registerListener(detector, (Sensor) sensorState.getValue(), 3);
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void g(LifecycleOwner owner) {
        e_2.b(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void j(LifecycleOwner owner) {
        // Unregisters even when d registered nothing because the setting was off or the sensor was
        // missing.
        ShakeDetector detector = this.$detector;
        ((SensorManager) detector.sensorManagerState.getValue()).unregisterListener(detector);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void q(LifecycleOwner owner) {
        e_2.g(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void t(LifecycleOwner owner) {
        e_2.c(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void w(LifecycleOwner owner) {
        e_2.f(owner);
    }
}
