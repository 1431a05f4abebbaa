package de.syvorix.mobile.ui.hidden.tracking;

import android.os.Bundle;

import unnamed.ComposeContent;
import unnamed.ComposeHostActivity;
import unnamed.TrackingLoggerComposables;

/**
 * All content comes from a shared composable, so this activity holds no state of its own.
 */
public final class TrackingLoggerActivity extends ComposeHostActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeContent.setContent(this, TrackingLoggerComposables.loggerScreen);
    }
}
