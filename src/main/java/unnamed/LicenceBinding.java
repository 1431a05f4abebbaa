/*
 * Plain holder that pairs the app bar and toolbar of the licence screen; the constructor only
 * stores the two views it is given.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_settings_licence that SettingsLicenceFragment binds. */
public final class LicenceBinding {
    public final AppBarLayout appBarLicence;
    public final Toolbar toolbarLicence;

    public LicenceBinding(AppBarLayout appBarLicence, Toolbar toolbarLicence) {
        this.appBarLicence = appBarLicence;
        this.toolbarLicence = toolbarLicence;
    }
}
