package de.syvorix.mobile.base.images;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.a.a.e_2;

import java.io.File;

/**
 * The {@link GlideApp} util interface provides a static interface
 * for creating one off Glide related objects that return {@link GlideRequests}.
 */
@SuppressWarnings("deprecation")
public final class GlideApp {
    /**
     * Only static methods; no instances.
     */
    private GlideApp() { }

    public static File getPhotoCacheDir(Context context) {
        return e_2.a(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return e_2.a(context, cacheName);
    }

    public static e_2 get(Context context) {
        return e_2.b(context);
    }

    /**
     * The VisibleForTests lint warning is suppressed because init and tearDown forward to members
     * meant for tests.
     */
    @SuppressLint("VisibleForTests")
    public static void init(e_2 glide) {
        e_2.a(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        e_2.a();
    }

    /**
     * Each with() casts the result to GlideRequests. The cast holds only while the request manager
     * in use is a GlideRequests.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) e_2.c(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) e_2.a(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) e_2.a(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) e_2.a(fragment);
    }

    /**
     * Support-library fragment, as opposed to the platform Fragment overload above.
     */
    public static GlideRequests with(android.support.v4.app.Fragment fragment) {
        return (GlideRequests) e_2.a(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) e_2.a(view);
    }
}
