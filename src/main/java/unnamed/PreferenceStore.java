/*
 * Keeps two values in the given SharedPreferences: the last auto media id as a string and its
 * position as an int. Each is held by a delegate, a StringPreference or an IntPreference, created
 * with a key and a default. Every getter and setter forwards to its delegate with this store and
 * the matching entry of delegates: index 0 for the id and 1 for the position. That array order
 * must therefore match these accessors.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStore implements AutoMediaStore, PreferencesHolder {
    public static final kx4<Object>[] delegates;
    public final StringPreference lastAutoMediaIdDelegate;
    public final IntPreference lastAutoMediaPositionDelegate;
    public final SharedPreferences preferences;

    static {
        // Each entry names a property and its getter signature; the order of entries fixes the
        // indices used by the accessors below.
        h96 idProperty = new h96(0, "lastAutoMediaId", "getLastAutoMediaId()Ljava/lang/String;", PreferenceStore.class);
        t78.a.getClass();
        delegates = new kx4[]{idProperty, new h96(0, "lastAutoMediaPosition", "getLastAutoMediaPosition()I", PreferenceStore.class)};
    }

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        // The position delegate starts from default -1, and the id delegate from a fixed string.
        this.lastAutoMediaIdDelegate = new StringPreference("de.syvorix.mobile.LAST_AUTO_MEDIA_ID", "10384");
        this.lastAutoMediaPositionDelegate = new IntPreference("de.syvorix.mobile.LAST_AUTO_MEDIA_POSITION", -1);
    }

    @Override
    public final String getLastAutoMediaId() {
        return this.lastAutoMediaIdDelegate.getValue(this, delegates[0]);
    }

    @Override
    public final int getLastAutoMediaPosition() {
        return this.lastAutoMediaPositionDelegate.getValue(this, delegates[1]);
    }

    @Override
    public final void setLastAutoMediaId(String str) {
        this.lastAutoMediaIdDelegate.setValue(this, delegates[0], str);
    }

    @Override
    public final void setLastAutoMediaPosition(int i) {
        this.lastAutoMediaPositionDelegate.setValue(this, delegates[1], i);
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
