/*
 * logWarning logs message followed by value as one Log.w warning under tag. asAutofillManager
 * casts obj to AutofillManager, which fails for any non-null object of another type.
 */
package unnamed;

import android.util.Log;
import android.view.autofill.AutofillManager;

public final class AutofillLogs {

    public static void logWarning(String message, String tag, int capacity, int value) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }

    public static AutofillManager asAutofillManager(Object obj) {
        return (AutofillManager) obj;
    }

}
