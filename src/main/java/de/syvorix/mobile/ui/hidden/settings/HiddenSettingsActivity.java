package de.syvorix.mobile.ui.hidden.settings;

import android.os.Bundle;

import unnamed.ActivityViewModelInitializer;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeContent;
import unnamed.ComposeHostActivity;
import unnamed.HiddenSettingsScreen;
import unnamed.LazyValue;

/**
 * Hidden settings screen hosted as Compose content. Reading settingsLazy creates the view model on
 * first access; the constructor only prepares it.
 */
public final class HiddenSettingsActivity extends ComposeHostActivity {
    public static final int INITIAL_FLAGS = 0;
    public final LazyValue settingsLazy;

    public HiddenSettingsActivity() {
        ActivityViewModelInitializer initializer = new ActivityViewModelInitializer(1, this);
        settingsLazy = new LazyValue<>(initializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HiddenSettingsScreen content = new HiddenSettingsScreen(this);
        ComposeContent.setContent(this, new ComposableLambdaImpl(-673531525, true, content));
    }
}
