/*
 * Reads the web screen's required navigation argument, an ExozetWebArgs parcelable stored under
 * the key web, from a fragment's argument bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;

/** The web screen's navigation argument "web". */
public final class WebNavArgs implements NavArgs {
    public final ExozetWebArgs params;

    public WebNavArgs(ExozetWebArgs params) {
        this.params = params;
    }

    public static WebNavArgs fromBundle(Bundle bundle) {
        // The class loader must be set before getParcelable so the bundle can unmarshal the app's
        // own parcelable class.
        bundle.setClassLoader(WebNavArgs.class.getClassLoader());
        ExozetWebArgs params = bundle.getParcelable("web");
        if (params == null) {
            throw new IllegalArgumentException("Required argument \"web\" is missing");
        }
        return new WebNavArgs(params);
    }

    public final ExozetWebArgs getParams() {
        return params;
    }
}
