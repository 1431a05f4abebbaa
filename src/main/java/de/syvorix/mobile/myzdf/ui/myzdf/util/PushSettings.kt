package de.syvorix.mobile.myzdf.ui.myzdf.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system's notification settings of this app; the result comes back with requestCode.
 */
fun Activity.openAppPushSettings(requestCode: Int) {
    startActivityForResult(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName), requestCode)
}
