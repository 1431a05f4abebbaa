/*
 * Stand-in for Google Play's InstantApps library (com.google.android.instantapps), which no
 * registry serves: the one member the code calls, handed on to the app's own check.
 */
package com.google.android.instantapps;

import android.content.Context;

import unnamed.InstantAppDetector;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return InstantAppDetector.isInstantApp2(context);
    }
}
