package unnamed;

import android.os.LocaleList;

/** The device's languages as the Accept-Language of a Custom Tab. */
public final class CustomTabsLocale {
    public static String getLanguageTags() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
