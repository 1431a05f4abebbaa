package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentPreferences {

    public final SharedPreferences prefs;

    public ConsentPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the "consentPrefs" file is private to this app.
        this.prefs = context.getSharedPreferences("consentPrefs", 0);
    }
}
