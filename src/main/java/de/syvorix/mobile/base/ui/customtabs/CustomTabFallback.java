package de.syvorix.mobile.base.ui.customtabs;

import android.app.Activity;
import android.net.Uri;

/** Fallback to open the {@link Uri} without a custom tab. */
public interface CustomTabFallback {

  /**
   * Open the Uri.
   *
   * @param activity the activity
   * @param uri the Uri to be opened
   */
  void openUri(Activity activity, Uri uri);
}
