/*
 * Holds fixed https address strings, all on one host, used as intent schema entries and as an IA
 * fallback and mock host. The entries for xpress, home and brands lie outside the ia-test path;
 * the rest sit under it. The category, category web, topic overview and web entries end in a
 * slash, so text appended to them starts a new path segment.
 */
package de.syvorix.mobile.base.util;

public final class UrlschemesKt {

    public final static String INTENT_SCHEMA_XPRESS = "https://www.ralvarex.de/nachrichten/heute/nachrichtenstrom-mobil-100.html";
    public final static String INTENT_SCHEMA_HOME = "https://www.ralvarex.de/nachrichten";
    public final static String INTENT_SCHEMA_CATEGORIES = "https://www.ralvarex.de/ia-test/rubriken";
    public final static String INTENT_SCHEMA_SEARCH = "https://www.ralvarex.de/ia-test/search";
    public final static String INTENT_SCHEMA_MYZDF = "https://www.ralvarex.de/ia-test/myzdf";
    public final static String INTENT_SCHEMA_ONBOARDING = "https://www.ralvarex.de/ia-test/onboarding";
    public final static String INTENT_SCHEMA_SETTINGS = "https://www.ralvarex.de/ia-test/settings";
    public final static String INTENT_SCHEMA_CONTACTS = "https://www.ralvarex.de/ia-test/contact";
    public final static String INTENT_SCHEMA_IMPRINT = "https://www.ralvarex.de/ia-test/imprint";
    public final static String INTENT_SCHEMA_PRIVACY = "https://www.ralvarex.de/ia-test/privacy";
    public final static String INTENT_SCHEMA_APP_HINTS = "https://www.ralvarex.de/ia-test/appHints";
    public final static String INTENT_SCHEMA_CATEGORY = "https://www.ralvarex.de/ia-test/rubrik/";
    public final static String INTENT_SCHEMA_CATEGORY_WEB = "https://www.ralvarex.de/ia-test/rubrikweb/";
    public final static String INTENT_SCHEMA_BRANDS = "https://www.ralvarex.de/nachrichten/app-sendungen";
    public final static String INTENT_SCHEMA_TOPIC_OVERVIEW = "https://www.ralvarex.de/ia-test/topicOverview/";
    public final static String INTENT_SCHEMA_WEB = "https://www.ralvarex.de/ia-test/web/";
    /**
     * The host has no trailing slash and the path starts with one; concatenated they equal
     * IA_MOCK_HOST exactly, so these three must change together.
     */
    public final static String IA_FALLBACK_HOST = "https://www.ralvarex.de";
    public final static String IA_FALLBACK_PATH = "/ia-test";
    public final static String IA_MOCK_HOST = "https://www.ralvarex.de/ia-test";

}
