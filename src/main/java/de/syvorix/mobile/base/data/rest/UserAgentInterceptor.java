package de.syvorix.mobile.base.data.rest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor to set a custom user-agent header for outgoing HTTP requests.
 */
public final class UserAgentInterceptor implements Interceptor {

    private static final String USER_AGENT_HEADER_NAME = "User-Agent";

    private final String mUserAgentHeaderValue;

    public UserAgentInterceptor(final Context context) {
        // The value is built once here, so a later app update or a change to "http.agent" is seen
        // only by a new interceptor. The Context itself is not kept.
        mUserAgentHeaderValue = getUserAgentString(context);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request originalRequest = chain.request();

        // The header is removed before it is added because addHeader appends. Without the removal,
        // a User-Agent set by the caller or an earlier layer would stay as a second value.
        final Request requestWithUserAgent = originalRequest.newBuilder()
                .removeHeader(USER_AGENT_HEADER_NAME)
                .addHeader(USER_AGENT_HEADER_NAME, mUserAgentHeaderValue)
                .build();

        return chain.proceed(requestWithUserAgent);
    }

    /**
     * Method to create a user-agent header value by using the system's default user-agent
     * as a base, prefixed with the application package and version.
     *
     * @param context Context used to access the application package name and version
     * @return The user-agent value as String
     */
    public static String getUserAgentString(final Context context) {
        // OkHttp rejects header values with characters outside tab and printable ASCII, so the
        // system agent is filtered before use.
        String userAgent = getConformedUserAgent(System.getProperty("http.agent", ""));
        final String appVersionName = getAppVersion(context);

        // Example: package "pkg", version "1.2" and agent "Dalvik/2.1.0 (Linux)" give "pkg/1.2
        // Dalvik/2.1.0 (Linux)".
        return context.getPackageName() + "/" + appVersionName + " " + userAgent;
    }

    /**
     * Removes all characters from a String except printable ASCII characters and tabs,
     * to conform with valid user-agent values.
     *
     * @param dirtyString The user-agent String to fix
     * @return A valid user-agent String
     */
    static String getConformedUserAgent(final String dirtyString) {
        final StringBuilder builder = new StringBuilder();
        for (final char ch : dirtyString.toCharArray()) {
            // This keeps tab (9) and 32..126 and drops other control characters, DEL (127) and all
            // non-ASCII. Example: "Agent ü" becomes "Agent ".
            if (ch > 31 && ch < 127 || ch == 9) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * <p>Queries the PackageManager for the application version as per
     * application's Manifest file. If the package can't be found,
     * the default version "0.0" is used.</p>
     *
     * @param context the {@link Context} the user-agent is for
     * @return The app version name to be included in the user-agent or default value ("0.0") if not found in package
     */
    private static String getAppVersion(final Context context) {
        // "0.0" remains when the context is null, the package lookup throws, or no PackageInfo is
        // returned.
        String appVersionName = "0.0";
        if (context != null) {
            try {
                final PackageManager pm = context.getPackageManager();
                final PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (info != null) {
                    appVersionName = info.versionName;
                }
            } catch (final PackageManager.NameNotFoundException e) {
                // The exception is not rethrown, so the user agent is still built with the default
                // version.
                Timber.w(e, "Package name not found in order to query app version");
            }
        }
        return appVersionName;
    }
}
