/*
 * Opens a Uri with a plain ACTION_VIEW intent, letting the system choose the app.
 */
package de.syvorix.mobile.base.ui.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/** Supports opening urls directly in the browser. */
public final class WebIntentFallback implements CustomTabFallback {
  @Override
  public void openUri(Activity context, Uri uri) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(uri, "uri");
    // Android throws ActivityNotFoundException here if no installed app can handle the Uri.
    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
}
