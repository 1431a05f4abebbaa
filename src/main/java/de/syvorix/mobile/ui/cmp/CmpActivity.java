package de.syvorix.mobile.ui.cmp;

import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.AppSupplier;
import unnamed.BaseEdgeToEdgeActivity;
import unnamed.ColorConversions;
import unnamed.ComponentInitializer;
import unnamed.ConsentManager;
import unnamed.ContextUtils;
import unnamed.LazyValue;
import unnamed.SystemBarScheme;
import unnamed.Unit;

public final class CmpActivity extends BaseEdgeToEdgeActivity {
    public final LazyValue<AppComponent> component = new LazyValue<>(new ComponentInitializer());
    public final LazyValue<ConsentManager> model = new LazyValue<>(new AppSupplier(0));
    public static final int DEFAULT_VALUE = 0;

    public static final class Launcher {
        public static void start(Context context, boolean showIntro) {
            // Throws NullPointerException on a null context before any intent is built.
            context.getClass();
            Intent intent = new Intent(context, (Class<?>) CmpActivity.class);
            // isLinkEnabled reads this key back and treats a missing extra as true, so the intro
            // is shown unless a caller passes false.
            intent.putExtra("de.syvorix.mobile.EXTRA_SHOW_INTRO", showIntro);
            context.startActivity(intent);
        }
    }

    @Override
    public void onClose() {
        finish();
        // Subscribers to closeEvents are notified only after finish() has been requested.
        this.component.getValue().consent.closeEvents.emit(Unit.a);
    }

    @Override
    public ConsentManager getLinkProvider() {
        return this.model.getValue();
    }

    @Override
    public boolean isLinkEnabled() {
        return getIntent().getBooleanExtra("de.syvorix.mobile.EXTRA_SHOW_INTRO", true);
    }

    @Override
    public SystemBarScheme getSystemColorScheme() {
        // Both branches use the same resolved color; only the light or dark variant follows the
        // theme.
        int textColor = ContextUtils.resolveThemeInt(this, 2130969905);
        if (isDarkTheme()) {
            return SystemBarScheme.Factory.dark(254, ColorConversions.fromArgb(textColor));
        }
        return SystemBarScheme.Factory.light(254, ColorConversions.fromArgb(textColor));
    }
}
