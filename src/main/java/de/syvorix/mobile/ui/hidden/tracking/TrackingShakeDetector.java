package de.syvorix.mobile.ui.hidden.tracking;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import unnamed.AppSettings;
import unnamed.ShakeDetector;
import unnamed.ShakeSetting;

/**
 * Opens the tracking log when the device is shaken while the owner is resumed and the hidden
 * setting that shows the tracking log is on.
 */
public final class TrackingShakeDetector {
    public final Context context;
    public final AppSettings settings;

    public TrackingShakeDetector(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public final void register(LifecycleOwner owner) {
        ShakeDetector detector = new ShakeDetector(context, new ShakeSetting(settings));
        owner.getLifecycle().addObserver(new ShakeDetectorLifecycleObserver(detector));
    }
}
