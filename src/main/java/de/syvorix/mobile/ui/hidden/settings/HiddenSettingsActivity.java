/*
 * Shows a Compose screen for hidden settings. The constructor stores a lazily built value from an
 * initializer bound to this activity. onCreate sets the content to a composable lambda whose body
 * is a HiddenSettingsScreen tied to this activity.
 */
package de.syvorix.mobile.ui.hidden.settings;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityViewModelInitializer;
import unnamed.HiddenSettingsScreen;

public final class HiddenSettingsActivity extends ComponentActivity {
    public static final int INITIAL_FLAGS = 0;
    public final Lazy settingsLazy;

    public HiddenSettingsActivity() {
        ActivityViewModelInitializer initializer = new ActivityViewModelInitializer(1, this);
        // LazyKt.lazy defers the initializer, so nothing is built until settingsLazy.getValue() is
        // first called.
        settingsLazy = LazyKt.lazy(initializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HiddenSettingsScreen content = new HiddenSettingsScreen(this);
        // Content is set only after super.onCreate, so the base activity is fully created before
        // the screen object becomes the tracked lambda body.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-673531525, true, content));
    }
}
