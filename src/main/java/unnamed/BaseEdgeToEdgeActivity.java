/*
 * Base activity that draws edge to edge and shows a Compose consent screen. onCreate turns off
 * decor fitting, sets the status bar icon brightness from the night-mode bits, and registers a
 * back callback. It then sets Compose content whose lambda builds ConsentScreen from the
 * subclass's getLinkProvider, the color scheme read in onCreate, isLinkEnabled, onLinkClicked and
 * onClose. Subclasses supply the consent manager, the close action and the link flag.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class BaseEdgeToEdgeActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With decor fitting off, the window no longer pads its content for the system bars, so
        // the screen draws beneath them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = this.getWindow();
        View view = this.getWindow().getDecorView();
        // light system bar icons only when the dark theme is off
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(!this.isDarkTheme());
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        boolean linkEnabled = this.isLinkEnabled();
        // The callback starts enabled exactly when isLinkEnabled returns true. Its handler does
        // nothing, so while enabled, back presses are consumed without closing the activity.
        ThemeAwareFlags flags = new ThemeAwareFlags(linkEnabled);
        dispatcher.getClass();
        dispatcher.addCallback(flags);
        // The scheme is read once per onCreate and captured by the content lambda below.
        ColorScheme systemColorScheme = this.getSystemColorScheme();
        final class ThemeContent extends Lambda implements Function2 {
            public ThemeContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                Composer composer = (Composer) object;
                // When the masked change flags equal 2 and the composer reports skipping, the body
                // is skipped. Example: flags 2 give 2 & 0xB = 2, so skipping is possible; flags 3
                // give 3, so the body runs.
                if ((((Number) object2).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseEdgeToEdgeActivity baseEdgeToEdgeActivity = BaseEdgeToEdgeActivity.this;
                    ConsentManager consentManager = baseEdgeToEdgeActivity.getLinkProvider();
                    boolean linkEnabled = baseEdgeToEdgeActivity.isLinkEnabled();
                    // The link handler's result is whatever onLinkClicked returns for the clicked
                    // url.
                    Function1<String, Boolean> link = baseEdgeToEdgeActivity::onLinkClicked;

                    composer.startReplaceableGroup(1157296644);
                    // The close callback is remembered and rebuilt only when the activity instance changes.
                    boolean changed = composer.changed(baseEdgeToEdgeActivity);
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = (Function0<Unit>) () -> {
                            baseEdgeToEdgeActivity.onClose();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(value);
                    }

                    composer.endReplaceableGroup();
                    ConsentScreenKt.ConsentScreen(consentManager, systemColorScheme, linkEnabled, link, (Function0) value, composer, 8);
                }
                return Unit.INSTANCE;
            }
        }
        ThemeContent themeContent = new ThemeContent();
        // Key -1929678315 identifies this composable lambda, and true marks it as tracked.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1929678315, true, themeContent));
    }

    public abstract ConsentManager getLinkProvider();

    public abstract void onClose();

    /** Opens a link of the screen's texts outside the app. */
    public boolean onLinkClicked(String url) {
        // startActivity throws ActivityNotFoundException if no app handles the view intent; when
        // it returns normally the click is reported as handled.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    /**
     * Picks the dark or light consent scheme from isDarkTheme; subclasses can override this to
     * supply another scheme.
     */
    public ColorScheme getSystemColorScheme() {
        if (this.isDarkTheme()) {
            return ConsentScreenKt.consentColorScheme(true, null);
        }
        return ConsentScreenKt.consentColorScheme(false, null);
    }

    public abstract boolean isLinkEnabled();

    /**
     * The status bar icons and the default color scheme both read this, so they follow the same
     * night flag.
     */
    public final boolean isDarkTheme() {
        // Masks the night bits of uiMode. Any value but night mode on, including
        // undefined, counts as light.
        return (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
