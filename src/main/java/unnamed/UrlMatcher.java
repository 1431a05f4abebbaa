package unnamed;

/** Whether a link the page follows leads to another site than the app's. */
public final class UrlMatcher {
    public static boolean matches(String url) {
        return ExternalLinkUtilsKt.isAllowedHost(url);
    }
}
