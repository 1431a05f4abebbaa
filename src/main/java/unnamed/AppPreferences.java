/*
 * Keeps one-time hint flags and the breaking-news switch in the app's shared preferences. Each
 * flag is a BooleanPreference that is read and written with this object and its entry in
 * properties, and that entry's index must match the flag.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Which one-time hints the user has seen, in the app's preferences, and whether My News offers its
 * breaking-news hint.
 */
public final class AppPreferences implements PreferencesProvider {
    /** Indexes as the screens read them: 0 topics hint, 4 scroll hint, 5 bookmarks scrolled. */
    public static final KProperty<Object>[] properties = new KProperty[]{
            new MutablePropertyReference1Impl(AppPreferences.class, "topicsHintShown", "getTopicsHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "breakingNewsHintShown", "getBreakingNewsHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "followHintShown", "getFollowHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "bookmarksHintShown", "getBookmarksHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "scrollHintShown", "getScrollHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "bookmarksScrolled", "getBookmarksScrolled()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "breakingNewsEnabled", "getBreakingNewsEnabled()Z", 0)};
    /**
     * The same file that AppComponent hands out as the app's shared preferences; getPreferences
     * exposes it.
     */
    public final SharedPreferences preferences;
    /**
     * Every flag defaults to false, so a hint counts as unseen until its value is set to true
     * under the key given here.
     */
    public final BooleanPreference topicsHintShown = new BooleanPreference("de.syvorix.mobile.TOPICS_HINT_SHOWN", false);
    public final BooleanPreference breakingNewsHintShown = new BooleanPreference("de.syvorix.mobile.BREAKING_NEWS_HINT_SHOWN", false);
    public final BooleanPreference followHintShown = new BooleanPreference("de.syvorix.mobile.FOLLOW_HINT_SHOWN", false);
    public final BooleanPreference bookmarksHintShown = new BooleanPreference("de.syvorix.mobile.BOOKMARKS_HINT_SHOWN", false);
    public final BooleanPreference scrollHintShown = new BooleanPreference("de.syvorix.mobile.SCROLL_HINT_SHOWN", false);
    public final BooleanPreference bookmarksScrolled = new BooleanPreference("de.syvorix.mobile.BOOKMARKS_SCROLLED", false);
    public final BooleanPreference breakingNewsEnabledPreference = new BooleanPreference("de.syvorix.mobile.BREAKING_NEWS_HINT_ENABLED", false);

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final SharedPreferences getPreferences() {
        return preferences;
    }

    public final boolean getBreakingNewsEnabled() {
        // properties[6] is the breakingNewsEnabled reference. A flag added here needs its own
        // entry in the array at the index its accessors pass.
        return breakingNewsEnabledPreference.getValue(this, properties[6]);
    }

    /**
     * Writes through the same delegate and index as the getter, so the two stay on one key.
     */
    public final void setBreakingNewsEnabled(boolean enabled) {
        breakingNewsEnabledPreference.setValue(this, properties[6], enabled);
    }
}
