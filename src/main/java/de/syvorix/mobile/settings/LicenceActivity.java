/*
 * Shows the licence list from LibsActivity and, after the base setup has run, replaces the action
 * bar background with the background_open_source drawable.
 */
package de.syvorix.mobile.settings;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

public final class LicenceActivity extends LibsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is null when the theme has no action bar, so the recolouring is
        // skipped then.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_open_source));
        }
    }
}
