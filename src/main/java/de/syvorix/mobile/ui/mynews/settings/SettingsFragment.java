/*
 * Shows the app settings screen and tracks its use. onCreate starts page-view tracking;
 * onCreateView inflates the layout and builds the binding by hand; onViewCreated sets up the
 * toolbar and the version text and wires a click listener to each entry; onResume sets the two
 * theme switches from ThemeSettingsViewModel each time the screen returns. The binding field is
 * assigned only in onCreateView, so the later callbacks throw if it is missing. showDisclaimer
 * records a navigation event and then navigates to the disclaimer destination.
 */
package de.syvorix.mobile.ui.mynews.settings;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

import unnamed.AppRepositoryProvider;
import unnamed.AppToolbarHelper;
import unnamed.CombinedClickListener;
import unnamed.DisclaimerDirections;
import unnamed.ErrorReporter;
import unnamed.Tracker;
import unnamed.TrackingEventParams;
import unnamed.FragmentSettingsBinding;
import unnamed.ImprintClickListener;
import unnamed.TrackingCategory;
import unnamed.LicensesClickListener;
import unnamed.MultiClickListener;
import unnamed.PrivacyClickListener;
import unnamed.NewsAction;
import unnamed.OptionsViewModel;
import unnamed.OptionsViewModelFactory;
import unnamed.PageViewTracker;
import unnamed.PlaceholderState;
import unnamed.ScrollPositionListener;
import unnamed.SettingsDarkModeListener;
import unnamed.SharedClickListener;
import unnamed.WindowInsetsHelper;
import unnamed.SystemThemeSwitchListener;
import unnamed.TermsClickListener;
import unnamed.DarkModeSelection;
import unnamed.ThemeSettingsViewModel;
import unnamed.ThemeViewModelFactory;
import unnamed.ToolbarBackListener;
import unnamed.TrackingEvent;
import unnamed.TrackingRegistry;
import unnamed.TutorialClickListener;
import androidx.core.view.ViewCompat;

public final class SettingsFragment extends Fragment {
    /**
     * Set by onCreateView; the view callbacks check it and throw
     * UninitializedPropertyAccessException while it is null.
     */
    public FragmentSettingsBinding binding;
    /**
     * Created once and reattached to the system-theme switch after each programmatic update in
     * onResume.
     */
    public final SystemThemeSwitchListener checkedChangeListener;
    public final Lazy optionsViewModel;
    /**
     * Tracker bound to this fragment; page tracking starts in onCreate, and the scroll view
     * reports its positions to it.
     */
    public final PageViewTracker navigator;
    public final Lazy themeViewModel;
    public final Lazy toolbarViewModel;

    public SettingsFragment() {
        super(2131558492);

        // Each lazy only stores its factory, so no view model exists until a value is first read.
        this.themeViewModel = LazyKt.lazy(new ThemeViewModelFactory());
        this.optionsViewModel = LazyKt.lazy(new OptionsViewModelFactory());
        this.navigator = new PageViewTracker(this);
        this.toolbarViewModel = LazyKt.lazy(new AppRepositoryProvider());

        this.checkedChangeListener = new SystemThemeSwitchListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking starts in onCreate rather than on view creation, so coming back from the back
        // stack with a new view does not start it again.
        this.navigator.startTracking(TrackingRegistry.settingsPage, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflates without a parent and without attaching; the returned root becomes the
        // fragment's view.
        View inflate = inflater.inflate(2131558492, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the nested checks
        // fall through and the error names that first missing view.
        int i = 2131362858;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, 2131362858);
        if (appBarLayout != null) {
            i = 2131362859;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362859);
            if (textView != null) {
                i = 2131362861;
                // This child must exist, but it is not stored in the binding.
                if (ViewBindings.findChildViewById(inflate, 2131362861) != null) {
                    i = 2131362862;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362862);
                    if (textView2 != null) {
                        i = 2131362870;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362870);
                        if (textView3 != null) {
                            i = 2131362871;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362871);
                            if (textView4 != null) {
                                // The inflated root is cast to CoordinatorLayout and becomes the
                                // first argument of the binding.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                i = 2131362873;
                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362873);
                                if (switchCompat != null) {
                                    i = 2131362874;
                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362874);
                                    if (switchCompat2 != null) {
                                        i = 2131362887;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362887);
                                        if (textView5 != null) {
                                            i = 2131362889;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362889);
                                            if (textView6 != null) {
                                                i = 2131362892;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362892);
                                                if (textView7 != null) {
                                                    i = 2131362894;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362894);
                                                    if (textView8 != null) {
                                                        i = 2131362895;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                                                2131362895);
                                                        if (linearLayout != null) {
                                                            i = 2131362896;
                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(
                                                                    inflate, 2131362896);
                                                            if (scrollView != null) {
                                                                i = 2131362897;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate,
                                                                        2131362897);
                                                                if (textView9 != null) {
                                                                    i = 2131362902;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate,
                                                                            2131362902);
                                                                    if (textView10 != null) {
                                                                        i = 2131362905;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate,
                                                                                2131362905);
                                                                        if (toolbar != null) {
                                                                            i = 2131362906;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(
                                                                                    inflate, 2131362906);
                                                                            if (textView11 != null) {
                                                                                i = 2131362918;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(
                                                                                        inflate, 2131362918);
                                                                                if (textView12 != null) {
                                                                                    // Reached only when all nineteen lookups have
                                                                                    // succeeded. The binding is stored before the root
                                                                                    // is returned so that onViewCreated and onResume can
                                                                                    // use it.
                                                                                    this.binding = new FragmentSettingsBinding(
                                                                                            coordinatorLayout, appBarLayout,
                                                                                            textView, textView2, textView3,
                                                                                            textView4, switchCompat, switchCompat2,
                                                                                            textView5, textView6, textView7,
                                                                                            textView8, linearLayout, scrollView,
                                                                                            textView9, textView10, toolbar,
                                                                                            textView11, textView12);
                                                                                    coordinatorLayout.getClass();
                                                                                    return coordinatorLayout;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing view's resource name; if ErrorReporter.fail returns, null is
        // returned as the view.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Kotlin default-argument bridge: each set bit in i replaces a parameter with its default.
     * With i = 30, as in showDisclaimer, bit 1 is clear so the given event is kept, bit 4 selects
     * NAVIGATION over ACTION, bit 8 replaces the setting change with NewsAction.OpenAction.OPEN,
     * and bit 16 sets tracking to null.
     */
    public static void trackAction$default(SettingsFragment settingsFragment, TrackingEvent trackingEvent, NewsAction.OnSettingChange onSettingChange, Tracking tracking, int i) {
        TrackingEvent trackingEvent2 = (i & 1) != 0 ? null : trackingEvent;
        TrackingCategory interactionType = (i & 4) != 0 ? TrackingCategory.NAVIGATION : TrackingCategory.ACTION;
        NewsAction action = (i & 8) != 0 ? NewsAction.OpenAction.OPEN : onSettingChange;
        Tracking tracking2 = (i & 16) != 0 ? null : tracking;
        settingsFragment.getClass();
        // The event is always sent with PlaceholderState.Ready plus the chosen interaction type,
        // event and action; the trailing integers are passed as given.
        Tracker.track(new TrackingEventParams(null, null, null, null, interactionType, trackingEvent2, action,
                PlaceholderState.Ready.INSTANCE, null, 263), null, tracking2, 10);
    }

    @Override
    public final void onResume() {
        // Theme switches are refreshed on each resume, so a theme mode changed elsewhere, or a
        // system appearance change made while paused, shows up here.
        super.onResume();
        FragmentSettingsBinding binding = this.binding;
        // The throw null cannot be reached, because the call above always throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SwitchCompat switchTheme = binding.darkModeSwitch;
        Lazy themeViewModel = this.themeViewModel;
        DarkModeSelection themeMode = ((ThemeSettingsViewModel) themeViewModel.getValue()).getThemeMode();
        boolean isDarkTheme;
        switch (themeMode) {
            // Follows the system. For example, uiMode 0x21 masked with 0x30 gives 0x20 (night
            // yes), so the switch shows dark; 0x11 gives 0x10 (night no), so it shows light.
            case USE_SYSTEM_SETTINGS: {
                Resources resources = getResources();
                resources.getClass();
                // Masks the night bits of uiMode. The switch then shows the system's current appearance.
                isDarkTheme = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                break;
            }
            case ON:
                isDarkTheme = true;
                break;
            case OFF:
                isDarkTheme = false;
                break;
            // Any mode other than the three handled ones is rejected.
            default:
                throw new IllegalStateException();
        }

        SettingsDarkModeListener darkModeListener = new SettingsDarkModeListener(this);
        // The listener is detached while the checked state is set, so this update does not run
        // SettingsDarkModeListener as if the user had flipped the switch. It is then reattached
        // for user input.
        switchTheme.setOnCheckedChangeListener(null);
        switchTheme.setChecked(isDarkTheme);
        switchTheme.setOnCheckedChangeListener(darkModeListener);

        FragmentSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchCompat switchSystem = binding2.systemThemeSwitch;

        Lazy themeViewModel2 = this.themeViewModel;
        // The system switch is on only in USE_SYSTEM_SETTINGS; both ON and OFF leave it off.
        boolean isSystemTheme = ((ThemeSettingsViewModel) themeViewModel2.getValue()).getThemeMode() == DarkModeSelection.USE_SYSTEM_SETTINGS;

        // Same detach, set and reattach order as the dark mode switch, reusing the single
        // checkedChangeListener.
        switchSystem.setOnCheckedChangeListener(null);
        switchSystem.setChecked(isSystemTheme);
        switchSystem.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        FragmentSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WindowInsetsHelper.applyInsets(binding.appBar);

        Toolbar toolbar = binding.toolbar;
        // The hosting activity must be an AppCompatActivity; another activity type throws
        // ClassCastException here.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) requireActivity());
        // The toolbar's back navigation goes through ToolbarBackListener, which holds this
        // fragment.
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
        TextView version = binding.versionText;
        Object[] formatArgs = new Object[1];
        // The version string is a literal inserted as the one format argument of the string
        // resource.
        formatArgs[0] = "3.29.1";
        version.setText(this.getResources().getString(2132020784, formatArgs));

        // Reading the lazy here forces the options view model to be created before the entries are
        // wired.
        Lazy optionsViewModel = this.optionsViewModel;

        ((OptionsViewModel) optionsViewModel.getValue()).getClass();
        // Each entry gets its own listener holding this fragment. Some listener classes are shared
        // and differ only in an integer first argument, such as MultiClickListener with 2 for
        // feedback and 1 for accessibility.
        binding.termsEntry.setOnClickListener(new TermsClickListener(this));
        binding.tutorialEntry.setOnClickListener(new TutorialClickListener(this));
        binding.licensesEntry.setOnClickListener(new LicensesClickListener(this));
        binding.imprintEntry.setOnClickListener(new ImprintClickListener(this));
        binding.privacyEntry.setOnClickListener(new PrivacyClickListener(this));
        binding.dataProtectionEntry.setOnClickListener(new CombinedClickListener(1, this));
        binding.feedbackEntry.setOnClickListener(new MultiClickListener(2, this));
        binding.notificationsEntry.setOnClickListener(new SharedClickListener(1, this));
        binding.accessibilityEntry.setOnClickListener(new MultiClickListener(1, this));
        // Scroll changes go to the page tracker, not to the fragment.
        binding.scrollView.setOnScrollChangeListener(new ScrollPositionListener(this.navigator));
        TextView textView = binding.infoTitle;
        // Both titles are marked as accessibility headings so that screen readers can jump between
        // sections.
        ViewCompat.setAccessibilityHeading(textView, true);
        TextView headerTitle = binding.headerTitle;

        ViewCompat.setAccessibilityHeading(headerTitle, true);
    }

    /**
     * Records the tap before navigating. Mask 30 makes it a NAVIGATION open action that carries
     * only the given event, as traced at trackAction$default.
     */
    public final void showDisclaimer(DisclaimerType disclaimerType, TrackingEvent trackingEvent) {
        trackAction$default(this, trackingEvent, null, null, 30);
        // Navigates with the NavController of the enclosing NavHostFragment; DisclaimerDirections
        // carries the disclaimer type to the destination.
        NavHostFragment.findNavController(this).navigate(new DisclaimerDirections(disclaimerType));
    }
}
