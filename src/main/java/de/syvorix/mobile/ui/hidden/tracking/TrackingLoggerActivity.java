/*
 * Shows a Compose screen: after the base onCreate runs, it sets the content to the shared
 * loggerScreen composable from TrackingLoggerComposables, keeping no instance state.
 */
package de.syvorix.mobile.ui.hidden.tracking;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import unnamed.TrackingLoggerComposables;

public final class TrackingLoggerActivity extends ComponentActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, TrackingLoggerComposables.loggerScreen);
    }
}
