package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class ConsentPreferences {

    public final SharedPreferences prefs;

    public ConsentPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the "consentPrefs" file is private to this app.
        this.prefs = context.getSharedPreferences("consentPrefs", 0);
    }

    /** The purposes consented to, as ConsentStorage keeps them; null while none were stored. */
    public final Set<String> consentedIds() {
        return prefs.getStringSet("consent_set", null);
    }
}
