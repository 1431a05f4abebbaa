/*
 * Reports whether the app runs as an instant app, caching the answer per application context in
 * two static fields. The method is synchronized, so the cache check and refill happen as one step
 * across threads. Android O and later ask PackageManager.isInstantApp; older releases count the
 * app as instant when the context's class loader can load a runtime class by name.
 */
package unnamed;

import android.content.Context;

public final class InstantAppDetector {
    public static Context cachedContext = null;
    public static Boolean cachedResult = null;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context previousContext = cachedContext;
        // The cache hits only for the very same application context instance; any other context
        // recomputes and replaces both fields.
        if (previousContext != null && cachedResult != null && previousContext == applicationContext) {
            return cachedResult.booleanValue();
        }
        cachedResult = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }
        cachedContext = applicationContext;
        return cachedResult.booleanValue();
    }
}
