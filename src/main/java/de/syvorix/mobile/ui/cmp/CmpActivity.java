/*
 * Hosts the consent screen and supplies what it needs: a lazily built app component, a lazily
 * created ConsentManager that serves as the link provider, a flag read from the launch intent, and
 * a color scheme built from the theme's text color. Launcher.start puts that flag into the intent.
 * Closing finishes the activity and then sends an event on the component's consent close events.
 */
package de.syvorix.mobile.ui.cmp;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import androidx.compose.material3.ColorScheme;

import de.syvorix.mobile.App;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import unnamed.AppComponent;
import unnamed.AppSupplier;
import unnamed.BaseEdgeToEdgeActivity;
import unnamed.ConsentManager;
import unnamed.ConsentScreenKt;

public final class CmpActivity extends BaseEdgeToEdgeActivity {
    /**
     * Resolved on the first getValue() call and reused afterwards; onClose reaches the consent
     * close events through it.
     */
    public final Lazy<AppComponent> component = LazyKt.lazy(App.ComponentHolder::getComponent);
    public final Lazy<ConsentManager> model = LazyKt.lazy(new AppSupplier(0));
    public static final int DEFAULT_VALUE = 0;

    public static final class Launcher {
        public static void start(Context context, boolean showIntro) {
            // getClass() throws NullPointerException for a null context before any intent is
            // built.
            context.getClass();
            Intent intent = new Intent(context, (Class<?>) CmpActivity.class);
            intent.putExtra("de.syvorix.mobile.EXTRA_SHOW_INTRO", showIntro);
            context.startActivity(intent);
        }
    }

    @Override
    public void onClose() {
        // finish() only schedules the end of the activity, so the close event below is still sent
        // during this call.
        finish();
        this.component.getValue().consent.getCloseEvents().tryEmit(Unit.INSTANCE);
    }

    @Override
    public ConsentManager getLinkProvider() {
        return this.model.getValue();
    }

    @Override
    public boolean isLinkEnabled() {
        // An intent without the extra yields true, so starting the activity without Launcher
        // behaves as if showIntro were true.
        return getIntent().getBooleanExtra("de.syvorix.mobile.EXTRA_SHOW_INTRO", true);
    }

    @Override
    public ColorScheme getSystemColorScheme() {
        TypedValue textColor = new TypedValue();
        // aapt 1 cannot pin an attribute's id (2130969905): the attribute by its name.
        getTheme().resolveAttribute(de.syvorix.mobile.R.attr.cmpTextColor, textColor, true);
        // Both branches pass the same resolved text color from textColor.data and differ only in
        // the dark flag.
        if (isDarkTheme()) {
            return ConsentScreenKt.consentColorScheme(true, textColor.data);
        }
        return ConsentScreenKt.consentColorScheme(false, textColor.data);
    }
}
