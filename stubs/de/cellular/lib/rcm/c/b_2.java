/*
 * Stand-in for the update dialog of de.cellular.lib.rcm (unserved): tells the user of an update and
 * opens its page; a mandatory update cannot be dismissed.
 */
package de.cellular.lib.rcm.c;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public final class b_2 {
    private b_2() {
    }

    /** The dialog for the update, or null when there is nothing to show. */
    public static AlertDialog a(Activity activity, a_2 update) {
        if (update == null || update.a() == null) {
            return null;
        }
        boolean mandatory = "mandatory".equals(update.c());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(update.a())
                .setCancelable(!mandatory)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (update.b() != null) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.b())));
                    }
                });
        if (!mandatory) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}
