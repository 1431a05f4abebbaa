/*
 * Contract for any object that can hand out a SharedPreferences instance.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferencesProvider {
    SharedPreferences getPreferences();
}
