/*
 * Opens links from the app. openUrl sends mailto links to a SENDTO intent and everything else
 * through openUrlOrFallback. That method drops invalid URLs and hands URLs whose host is a listed
 * host, or lies below one, to the caller's fallback. It opens the rest as a plain VIEW intent or,
 * from an Activity, through openCustomTab. openCustomTab builds a Custom Tabs intent themed with
 * the primary color. It looks up a browser package once and caches it in
 * CustomTabsPackage.packageName for later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.android.material.color.MaterialColors;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ExternalLinkUtilsKt {
    /**
     * A URL matches an entry when its host equals the entry or ends with a dot followed by it.
     */
    public static final List<String> allowedHosts = CollectionsKt.listOf(new String[]{"broadcaster.example", "broadcaster-news.example", "broadcaster-dev.example"});

    // True when the URL's host is neither one of the listed hosts nor a subdomain of one.
    public static final boolean isAllowedHost(String url) {
        try {
            if (url != null && !StringsKt.isBlank(url)) {
                for (String listedHost : allowedHosts) {
                    // The URL is parsed again on each pass, so a parse failure happens on the
                    // first pass and lands in the MalformedURLException branch.
                    String host = new URL(url).getHost();
                    if (host.equals(listedHost) || StringsKt.endsWith(host, "." + listedHost, false)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } catch (MalformedURLException e) {
            // A URL without a parseable host cannot match a listed host.
            return true;
        } catch (Throwable th) {
            // Rethrows any other throwable unwrapped, including checked ones.
            throw rethrowUnchecked(th);
        }
    }

    public static final void openCustomTab(final Activity activity, String url) {
        // Takes colorPrimary from the activity theme, or 0 when the theme does not resolve it.
        int themeInt = MaterialColors.getColor(activity, com.google.android.material.R.attr.colorPrimary, 0);
        Intent intent = new Intent("android.intent.action.VIEW");
        // OR-ing 0xff000000 forces full alpha: 0x00336699 becomes 0xff336699, and the 0 fallback
        // becomes opaque black rather than transparent.
        int color = themeInt | 0xff000000;
        Bundle colorBundle = new Bundle();
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", color);
        // A new intent has no session extra, so a null session binder is added here, and Custom
        // Tabs extras are keyed off that extra being present.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // On API 24 and up, the locale tags go into an Accept-Language header only when they are
        // non-empty and the headers bundle has no such key yet.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            String languageTags = CustomTabsLocale.getLanguageTags();
            if (!TextUtils.isEmpty(languageTags)) {
                Bundle headers;
                if (intent.hasExtra("com.android.browser.headers")) {
                    headers = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTags);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
        }
        ActivityOptions options;
        // API 34 and up get basic options with share identity disabled. API 36 and up also allow
        // touches outside the tab to pass through unless the intent's
        // DISABLE_BACKGROUND_INTERACTION extra is true, and this code never sets that extra. Below
        // API 34, startOptions stays null.
        if (sdkInt >= 34) {
            options = ActivityOptionsApi23.makeBasic();
            ActivityOptionsApi34.disableShareIdentity(options);
        } else {
            options = null;
        }
        if (sdkInt >= 36) {
            if (options == null) {
                options = ActivityOptionsApi23.makeBasic();
            }
            ActivityOptionsApi36.setAllowPassThroughOnTouchOutside(options,
                    !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
        }
        Bundle startOptions = options != null ? options.toBundle() : null;
        Uri uri = Uri.parse(url);
        String packageName = CustomTabsPackage.packageName;
        // The lookup runs only while the cached name is null. A lookup that finds nothing leaves
        // it null, so the lookup repeats on the next call.
        if (packageName == null) {
            PackageManager packageManager = activity.getPackageManager();
            // A generic web intent, used to find both the default handler and every activity that
            // can open web links.
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            ResolveInfo defaultInfo;
            if (sdkInt >= 23) {
                defaultInfo = packageManager.resolveActivity(browserIntent, 131072);
            } else {
                defaultInfo = packageManager.resolveActivity(browserIntent, 0);
            }
            String defaultPackage;
            if (defaultInfo != null) {
                defaultPackage = defaultInfo.activityInfo.packageName;
            } else {
                defaultPackage = null;
            }
            List<ResolveInfo> browsers = sdkInt >= 23 ? packageManager.queryIntentActivities(browserIntent, 131072)
                    : packageManager.queryIntentActivities(browserIntent, 0);
            ArrayList<String> customTabsPackages = new ArrayList<>();
            // Keeps only browsers that also resolve the Custom Tabs service action.
            for (ResolveInfo browser : browsers) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(browser.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    customTabsPackages.add(browser.activityInfo.packageName);
                }
            }
            chosen: {
                // With no candidates nothing is cached. With exactly one candidate, that one is
                // chosen whatever the default browser is.
                if (customTabsPackages.isEmpty()) {
                    CustomTabsPackage.packageName = null;
                } else if (customTabsPackages.size() == 1) {
                    CustomTabsPackage.packageName = customTabsPackages.get(0);
                } else {
                    // The default browser is only preferred when it has no specialized handlers.
                    specialized: {
                        if (!TextUtils.isEmpty(defaultPackage)) {
                            try {
                                List<ResolveInfo> handlers = activity.getPackageManager()
                                        .queryIntentActivities(browserIntent, 64);
                                if (handlers != null && handlers.size() != 0) {
                                    for (ResolveInfo handler : handlers) {
                                        IntentFilter filter = handler.filter;
                                        // A handler counts as specialized when its filter has both
                                        // data authorities and data paths and it has activityInfo.
                                        // The first such handler skips the default-browser choice.
                                        if (filter == null || filter.countDataAuthorities() == 0
                                                || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                                            continue;
                                        }
                                        break specialized;
                                    }
                                }
                            } catch (RuntimeException e) {
                                // A runtime failure during the query is logged and treated as no
                                // specialized handlers, so the default can still be chosen.
                                Timber.d("Runtime exception while getting specialized handlers", new Object[0]);
                            }
                            if (customTabsPackages.contains(defaultPackage)) {
                                CustomTabsPackage.packageName = defaultPackage;
                                break chosen;
                            }
                        }
                    }
                    // When the default is not chosen, the four listed package names are checked in
                    // this fixed order and the first present wins. If none is present the cache
                    // stays null.
                    if (customTabsPackages.contains("com.android.chrome")) {
                        CustomTabsPackage.packageName = "com.android.chrome";
                    } else if (customTabsPackages.contains("com.chrome.beta")) {
                        CustomTabsPackage.packageName = "com.chrome.beta";
                    } else if (customTabsPackages.contains("com.chrome.dev")) {
                        CustomTabsPackage.packageName = "com.chrome.dev";
                    } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                        CustomTabsPackage.packageName = "com.google.android.apps.chrome";
                    }
                }
            }
            packageName = CustomTabsPackage.packageName;
        }
        // Without a package, the URL opens through a plain VIEW intent with none of the custom tab
        // extras or options.
        if (packageName == null) {
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else {
            intent.setPackage(packageName);
            intent.setData(uri);
            activity.startActivity(intent, startOptions);
        }
    }

    public static void openUrl(Context context, String url, Function0 fallbackImplementation) {
        // mailto links go to SENDTO. When no app handles them, the ActivityNotFoundException is
        // logged and nothing else happens.
        if (MailTo.isMailTo(url)) {
            try {
                context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Timber.w(e, "No activity for mailto link");
            }
        } else {
            openUrlOrFallback(context, url, true, fallbackImplementation);
        }
    }

    public static final void openUrlOrFallback(final Context context, String url, boolean preferCustomTab, Function0<Unit> fallbackImplementation) {
        if (url == null) {
            return;
        }
        // A null url returns at once. An invalid one is replaced by null, so nothing opens and the
        // fallback is not called either.
        if (!URLUtil.isValidUrl(url)) {
            url = null;
        }
        if (url != null) {
            if (!isAllowedHost(url)) {
                fallbackImplementation.invoke();
                return;
            }
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // A non-Activity context, or preferCustomTab set to false, opens the URL with a plain
            // VIEW intent.
            if (activity == null || !preferCustomTab) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                openCustomTab(activity, url);
            }
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so thrown propagates as-is, checked or
     * not. The RuntimeException return type only lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
