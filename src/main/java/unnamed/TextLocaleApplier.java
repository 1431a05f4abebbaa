/*
 * Copies the locale of each settings item, in order, into a LocaleList and sets it on the text
 * paint. LocaleList rejects null or repeated locales, so settings that contain either make this
 * throw.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TextLocaleApplier {
    public static void applyLocales(ComposeTextPaint composeTextPaint, LocaleSettings localeSettings) {
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(localeSettings, 10));
        for (LocaleItem item : localeSettings.items) {
            arrayList.add(item.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArr2 = (Locale[]) Arrays.copyOf(localeArr, localeArr.length);
        composeTextPaint.setTextLocales(new LocaleList(localeArr2));
    }
}
