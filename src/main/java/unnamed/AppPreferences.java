package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * What My News keeps between starts beside the followed topics and bookmarks: which hints were
 * shown and whether the breaking-news hint is wanted.
 */
public final class AppPreferences implements PreferencesProvider {
    public static final KProperty<Object>[] properties = new KProperty[]{
            new MutablePropertyReference1Impl(AppPreferences.class, "topicsHintShown", "getTopicsHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "bookmarksScrolled", "getBookmarksScrolled()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "bookmarksHintShown", "getBookmarksHintShown()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "breakingNewsEnabled", "getBreakingNewsEnabled()Z", 0),
            new MutablePropertyReference1Impl(AppPreferences.class, "breakingNewsHintShown", "getBreakingNewsHintShown()Z", 0)};

    public final SharedPreferences preferences;
    public final BooleanPreference topicsHintShown = new BooleanPreference("de.syvorix.mobile.TOPICS_HINT_SHOWN", false);
    public final BooleanPreference bookmarksScrolled = new BooleanPreference("de.syvorix.mobile.BOOKMARKS_SCROLLED", false);
    public final BooleanPreference bookmarksHintShown = new BooleanPreference("de.syvorix.mobile.BOOKMARKS_HINT_SHOWN", false);
    public final BooleanPreference breakingNewsEnabledPreference = new BooleanPreference("de.syvorix.mobile.BREAKING_NEWS_HINT_ENABLED", false);
    public final BooleanPreference breakingNewsHintShownPreference = new BooleanPreference("de.syvorix.mobile.BREAKING_NEWS_HINT_SHOWN", false);

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final SharedPreferences getPreferences() {
        return preferences;
    }

    public final boolean getBreakingNewsEnabled() {
        return breakingNewsEnabledPreference.getValue(this, properties[3]);
    }

    public final void setBreakingNewsEnabled(boolean enabled) {
        breakingNewsEnabledPreference.setValue(this, properties[3], enabled);
    }

    public final boolean getBreakingNewsHintShown() {
        return breakingNewsHintShownPreference.getValue(this, properties[4]);
    }

    public final void setBreakingNewsHintShown(boolean shown) {
        breakingNewsHintShownPreference.setValue(this, properties[4], shown);
    }
}
