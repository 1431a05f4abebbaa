package unnamed;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public final class AppToolbarHelper {

    /**
     * Returns "SampleNews/3.29.1 " followed by the filtered http.agent property. The suffix is
     * empty when the property is unset.
     */
    public static String buildUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null) {
            agent = "";
        }

        // keep only printable ASCII characters and tabs
        StringBuilder buf = new StringBuilder();
        char[] ch = agent.toCharArray();
        for (char c : ch) {
            // Drops control characters and anything at 127 or above, except tab. For example,
            // "ab\ncé" becomes "abc".
            if ((c < 32 || c >= 127) && c != '\t') {
                continue;
            }
            buf.append(c);
        }
        return "SampleNews/3.29.1 ".concat(buf.toString());
    }

    /**
     * Installs toolbar as the activity's action bar, then shows the bar background and sets a back
     * icon. A null toolbar throws before anything changes.
     */
    public static void attachToolbarWithBack(Toolbar toolbar, BaseActivity activity) {
        toolbar.getClass();
        ActivityDelegate appCompatDelegate = (ActivityDelegate) activity.delegate();
        Object obj = appCompatDelegate.host;
        // Only an Activity host gets the toolbar installed. Other hosts go straight to the bar
        // styling below.
        if (obj instanceof Activity) {
            appCompatDelegate.ensureActionBar();
            ActionBarBase supportActionBar = appCompatDelegate.actionBar;
            if (supportActionBar instanceof DecorActionBar) {
                // A window-decor action bar cannot be replaced, so raise and leave the host
                // unchanged.
                ErrorUtils.raise("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            } else {
                // Order matters here. Drop the inflater and the old bar's popups before replacing
                // the bar, route menu callbacks to the new bar, then invalidate so the menu is
                // rebuilt.
                appCompatDelegate.menuInflater = null;
                if (supportActionBar != null) {
                    supportActionBar.dismissPopups();
                }
                appCompatDelegate.actionBar = null;

                Activity activity2 = (Activity) obj;
                ToolbarActionBarCallback actionBarCallback = new ToolbarActionBarCallback(toolbar, activity2.getTitle(), appCompatDelegate.windowCallback);
                appCompatDelegate.actionBar = actionBarCallback;

                appCompatDelegate.windowCallback.menuCallback = actionBarCallback.menuPresenterCallback;

                toolbar.setBackInvokedCallbackEnabled(true);

                appCompatDelegate.invalidateMenu();
            }
        }

        // The bar is read back, so the styling applies to whichever bar is now set.
        ActionBarBase supportActionBar2 = activity.supportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setBackgroundVisible(true);
            supportActionBar2.setCustomView(false);
        }

        toolbar.setNavigationIcon(activity.getDrawable(R.drawable.ic_back_gesture));
    }

    /**
     * Same install as attachToolbarWithBack, but hides the background, refreshes tabs and sets no
     * navigation icon.
     */
    public static void attachToolbarCompact(Toolbar toolbar, BaseActivity activity) {
        ActivityDelegate appCompatDelegate = (ActivityDelegate) activity.delegate();
        Object obj = appCompatDelegate.host;
        if (obj instanceof Activity) {
            appCompatDelegate.ensureActionBar();
            ActionBarBase supportActionBar = appCompatDelegate.actionBar;
            if (supportActionBar instanceof DecorActionBar) {
                ErrorUtils.raise("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            } else {
                appCompatDelegate.menuInflater = null;
                if (supportActionBar != null) {
                    supportActionBar.dismissPopups();
                }
                appCompatDelegate.actionBar = null;

                Activity activity2 = (Activity) obj;
                ToolbarActionBarCallback actionBarCallback = new ToolbarActionBarCallback(toolbar, activity2.getTitle(), appCompatDelegate.windowCallback);
                appCompatDelegate.actionBar = actionBarCallback;

                appCompatDelegate.windowCallback.menuCallback = actionBarCallback.menuPresenterCallback;

                toolbar.setBackInvokedCallbackEnabled(true);
                appCompatDelegate.invalidateMenu();
            }
        }

        ActionBarBase supportActionBar3 = activity.supportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setBackgroundVisible(false);
            supportActionBar3.refreshTabs();
            supportActionBar3.setCustomView(false);
        }
    }

}
