/*
 * Opens the system's app details settings page for this app, using the context passed to the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** The snackbar's action: opens the app's page of the system settings. */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Context context;

    public SnackbarActionListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The "package:" URI names this app's package, which is how that settings action picks the
        // app to show.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }
}
