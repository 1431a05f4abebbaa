package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;

/**
 * What the push notifications need to know about the app without opening its database: the ids of
 * the bookmarked teasers, kept in the settings that the key names.
 */
public final class Notifier {
    public final SharedPreferences preferences;

    public Notifier(Context context, ConfigKeys.Key key) {
        this.preferences = context.getSharedPreferences(key.getFileName(), Context.MODE_PRIVATE);
    }

    public final void setBookmarkedIds(Collection<String> ids) {
        preferences.edit().putStringSet("bookmarkedIds", new HashSet<>(ids)).apply();
    }

    public final boolean isBookmarked(String id) {
        return preferences.getStringSet("bookmarkedIds", new HashSet<>()).contains(id);
    }
}
