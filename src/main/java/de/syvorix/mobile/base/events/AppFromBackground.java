package de.syvorix.mobile.base.events;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The App was opened. Carries the first {@code Activity} to handle that app opening.
 */
public final class AppFromBackground extends AppEvent {
    /**
     * The event keeps a strong reference to this activity for as long as a subscriber holds on to
     * it.
     */
    private final Activity activeActivity;

    /**
     * The marker argument is not used, so null is passed.
     */
    public AppFromBackground(Activity activeActivity) {
        super(null);
        Intrinsics.checkParameterIsNotNull(activeActivity, "activeActivity");
        this.activeActivity = activeActivity;
    }

    public final Activity getActiveActivity() {
        return this.activeActivity;
    }
}
