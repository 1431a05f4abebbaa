/*
 * Groups the settings screen's views into final fields that the constructor fills once. These are
 * the coordinator root, the app bar and toolbar, the scroll view with its content column, two
 * theme switches, and TextViews for each entry, the titles and the version. It does not implement
 * ViewBinding, so there is no getRoot and callers read root directly.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_settings that SettingsFragment binds. */
public final class FragmentSettingsBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final TextView accessibilityEntry;
    public final TextView dataProtectionEntry;
    public final TextView feedbackEntry;
    public final TextView headerTitle;
    /**
     * darkModeSwitch and systemThemeSwitch are independent fields, and this class keeps no rule
     * between them. Any coupling of their checked states is left to the code that uses the
     * binding.
     */
    public final SwitchCompat darkModeSwitch;
    public final SwitchCompat systemThemeSwitch;
    public final TextView imprintEntry;
    public final TextView infoTitle;
    public final TextView licensesEntry;
    public final TextView notificationsEntry;
    public final LinearLayout content;
    /**
     * scrollView and content are stored separately, and nothing here checks that one contains the
     * other.
     */
    public final NestedScrollView scrollView;
    public final TextView privacyEntry;
    public final TextView termsEntry;
    public final Toolbar toolbar;
    public final TextView tutorialEntry;
    public final TextView versionText;

    /**
     * Arguments are stored in the order given. Most of the nineteen parameters are TextView, so
     * swapping two of the same type still compiles but wires the wrong view; callers must keep
     * this exact order.
     */
    public FragmentSettingsBinding(CoordinatorLayout root, AppBarLayout appBar, TextView accessibilityEntry,
            TextView dataProtectionEntry, TextView feedbackEntry, TextView headerTitle, SwitchCompat darkModeSwitch,
            SwitchCompat systemThemeSwitch, TextView imprintEntry, TextView infoTitle, TextView licensesEntry,
            TextView notificationsEntry, LinearLayout content, NestedScrollView scrollView, TextView privacyEntry,
            TextView termsEntry, Toolbar toolbar, TextView tutorialEntry, TextView versionText) {
        this.root = root;
        this.appBar = appBar;
        this.accessibilityEntry = accessibilityEntry;
        this.dataProtectionEntry = dataProtectionEntry;
        this.feedbackEntry = feedbackEntry;
        this.headerTitle = headerTitle;
        this.darkModeSwitch = darkModeSwitch;
        this.systemThemeSwitch = systemThemeSwitch;
        this.imprintEntry = imprintEntry;
        this.infoTitle = infoTitle;
        this.licensesEntry = licensesEntry;
        this.notificationsEntry = notificationsEntry;
        this.content = content;
        this.scrollView = scrollView;
        this.privacyEntry = privacyEntry;
        this.termsEntry = termsEntry;
        this.toolbar = toolbar;
        this.tutorialEntry = tutorialEntry;
        this.versionText = versionText;
    }
}
