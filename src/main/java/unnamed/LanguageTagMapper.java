/*
 * Function2 that ignores its first argument and returns the LocaleHolder locale's language tag.
 */
package unnamed;

public final class LanguageTagMapper implements Function2 {
    @Override
    public final Object invoke(Object scope, Object localeArg) {
        LocaleHolder localeHolder = (LocaleHolder) localeArg;
        return localeHolder.locale.toLanguageTag();
    }
}
