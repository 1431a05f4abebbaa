/*
 * Opens the app's store listing, first through the market: scheme so that an installed store app
 * handles it. If no activity can handle that intent, it opens the store's web page instead.
 */
package de.syvorix.mobile.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class IntentsKt {
    public static final void openAppMarketPage(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        try {
            String uriString = "market://details?id=de.syvorix.mobile";
            Uri uri = Uri.parse(uriString);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            // startActivity throws ActivityNotFoundException when nothing resolves the intent, and
            // that is the only exception caught here.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the web page
            String uriString = "https://play.google.com/store/apps/details?id=de.syvorix.mobile";
            Uri uri = Uri.parse(uriString);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            activity.startActivity(intent);
        }

    }
}
