package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public abstract class BaseEdgeToEdgeActivity extends kr {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        abb.a(getWindow(), false);
        Window window = this.getWindow();
        View view = this.getWindow().getDecorView();
        ng9 windowInsetsHolder = new ng9(view);
        // One variant per API threshold: 35, 30, 26, 23, then a fallback for older levels.
        int sdk = Build.VERSION.SDK_INT;
        // light system bar icons only when the dark theme is off
        (sdk >= 35 ? new qbb(window, windowInsetsHolder)
                : sdk >= 30 ? new pbb(window, windowInsetsHolder)
                : sdk >= 26 ? new obb(window, windowInsetsHolder)
                : sdk >= 23 ? new nbb(window, windowInsetsHolder) : new mbb(window, windowInsetsHolder)).f(!this.isDarkTheme());
        mv6 dispatcher = this.e();
        boolean linkEnabled = this.isLinkEnabled();
        ThemeAwareFlags flags = new ThemeAwareFlags(linkEnabled);
        dispatcher.getClass();
        // The flags get isLinkEnabled() as read once during onCreate.
        dispatcher.b(flags);
        // The colour scheme is read once per onCreate and captured by the composable below.
        ck1 systemColorScheme = this.getSystemColorScheme();
        final class ThemeContent extends u05 implements nr3 {
            public ThemeContent() {
                super(2);
            }

            @Override
            public final Object m(Object object, Object object2) {
                qd1 composer = (qd1) object;
                // Skips only when the composer reports it can skip and the masked flags equal 2.
                if ((((Number) object2).intValue() & 0xB) == 2 && composer.u()) {
                    composer.x();
                } else {
                    BaseEdgeToEdgeActivity baseEdgeToEdgeActivity = BaseEdgeToEdgeActivity.this;
                    mj1 consentManager = baseEdgeToEdgeActivity.getLinkProvider();
                    boolean linkEnabled = baseEdgeToEdgeActivity.isLinkEnabled();
                    u31 link = new u31(1, baseEdgeToEdgeActivity, BaseEdgeToEdgeActivity.class, "onLinkClicked", "onLinkClicked(Ljava/lang/String;)Z", 0);

                    composer.f(1157296644);
                    // v31 is remembered and rebuilt only when the activity instance changes.
                    boolean changed = composer.M(baseEdgeToEdgeActivity);
                    Object value = composer.g();
                    if (changed || value == qd1.a.a) {
                        value = new v31(baseEdgeToEdgeActivity);
                        composer.F(value);
                    }

                    composer.K();
                    vn9.a(consentManager, systemColorScheme, linkEnabled, link, (xq3) value, composer, 8);
                }
                return gra.a;
            }
        }
        ThemeContent themeContent = new ThemeContent();
        h91.a(this, new ca1(-1929678315, true, themeContent));
    }

    public abstract mj1 getLinkProvider();

    /**
     * Subclasses may override this; by default it chooses a dark or a light scheme from
     * isDarkTheme.
     */
    public ck1 getSystemColorScheme() {
        ck1.a companion = null;
        if (this.isDarkTheme()) {
            return companion.a(511, 0L);
        }
        return companion.b(511, 0L);
    }

    public abstract boolean isLinkEnabled();

    public final boolean isDarkTheme() {
        // 48 masks the night bits of uiMode; 32 means night mode is on. Any other value, including
        // undefined, counts as light.
        return (this.getResources().getConfiguration().uiMode & 48) == 32;
    }
}
