package de.syvorix.mobile.base.ui.customtabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Finds the package of a browser that supports Custom Tabs; null when none is installed.
 */
public final class CustomTabsHelper {
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
