/*
 * Resolves endpoint URLs, push identifiers and survey settings for the app by building a key from
 * a prefix plus a setting name and passing it, with a default constant, to the injected
 * configStore's b method. Every getter reads through that one store field and keeps no state of
 * its own, so results can change between calls. Two getters also substitute a content id into the
 * result with String.format. The survey getters pass null where the others pass a default
 * constant.
 */
package de.syvorix.mobile.base.data.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import de.cellular.lib.rcm.a.a_2;

/**
 * Data class for all application settings that can be served from remote
 */
public final class ConfigSettings {

    /**
     * Url configuration prefix for all service endpoint settings (e.g. urlConfig_base)
     */
    private static final String URL_CONFIG_PREFIX = "urlConfig_";
    /**
     * Push configuration prefix for all push settings (e.g. pushConfig_importantNewsExtId)
     */
    private static final String PUSH_CONFIG_PREFIX = "pushConfig_";

    /**
     * Survey configuration prefix for  survey settings (e.g. survey_url)
     */
    private static final String SURVEY_CONFIG_PREFIX = "survey_";

    /**
     * Default values used when the remote configuration has no entry
     */
    private static final String BASE_DEFAULT = "https://cdn.newsapp.example/";
    /**
     * This value has one %s placeholder that getDocumentUrl fills with the content id, so id "abc"
     * replaces the trailing %s with abc.
     */
    private static final String DOCUMENT_DEFAULT = "https://cdn.newsapp.example/api/news/document/%s";
    private static final String XPRESS_DEFAULT = "https://cdn.newsapp.example/api/news/xpress";
    private static final String TOPICS_DEFAULT = "https://cdn.newsapp.example/api/news/topics";
    private static final String BRANDS_DEFAULT = "https://cdn.newsapp.example/api/news/brands";
    private static final String SEARCH_DEFAULT = "https://cdn.newsapp.example/api/news/search";
    private static final String SEARCH_TYPEAHEAD_DEFAULT = "https://api.broadcaster.example/search/typeahead";
    private static final String TOKEN_DEFAULT = "https://cdn.newsapp.example/api/news/token";
    private static final String EXOZET_BRIDGE_DEFAULT = "https://config.newsapp.example/app/static/android/bridge.js";
    private static final String ZDF_CONTACT_DEFAULT = "https://cdn.newsapp.example/mediathekV2/page/contact";
    private static final String ZDF_IMPRINT_DEFAULT = "https://cdn.newsapp.example/mediathekV2/page/imprint";
    private static final String ZDF_PRIVACY_DEFAULT = "https://cdn.newsapp.example/mediathekV2/page/privacy";
    private static final String CATEGORIES_DEFAULT = "https://cdn.newsapp.example/api/news/categories";
    /**
     * Like DOCUMENT_DEFAULT, this has exactly one %s, which getLastModifiedUrl fills with the
     * content id.
     */
    private static final String LAST_MODIFIED_URL_DEFAULT = "https://cdn.newsapp.example/api/news/modified/%s";
    /**
     * These two defaults are plain push identifiers, not URLs, and are read under the pushConfig_
     * prefix.
     */
    private static final String BREAKING_NEWS_EXTERNAL_ID = "breaking-news";
    private static final String IMPORTANT_NEWS_EXTERNAL_ID = "important-news";

    /**
     * The instance is created eagerly when the class loads and has no members to call.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * configuration of the Application
     */
    private final a_2 configStore;

    public ConfigSettings(final a_2 configStore) {
        // A null store makes this call throw here, at construction, instead of failing later in
        // the first getter.
        Intrinsics.checkParameterIsNotNull(configStore, "configStore");
        this.configStore = configStore;
    }

    public String getBaseUrl() {
        // The key is built by concatenation, here "urlConfig_base"; every URL getter follows this
        // prefix-plus-name pattern.
        return configStore.b(URL_CONFIG_PREFIX + "base", BASE_DEFAULT);
    }

    public String getDocumentUrl(final String contentId) {
        // A null id is rejected here, and the error message names the parameter "id", not
        // "contentId".
        Intrinsics.checkParameterIsNotNull(contentId, "id");
        // The returned format decides how the id is used: with no %s the id is silently dropped,
        // and with more placeholders than arguments String.format throws.
        final String configuredUrlFormat = configStore.b(URL_CONFIG_PREFIX + "document", DOCUMENT_DEFAULT);
        //noinspection UnnecessaryLocalVariable
        final String configuredUrl = String.format(configuredUrlFormat, contentId);
        return configuredUrl;
    }

    public String getXpressUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "xpress", XPRESS_DEFAULT);
    }

    public String getTopicsUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "topics", TOPICS_DEFAULT);
    }

    public String getBrandsUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "brands", BRANDS_DEFAULT);
    }

    public String getSearchUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "search", SEARCH_DEFAULT);
    }

    public String getSearchTypeAheadUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "searchTypeAhead", SEARCH_TYPEAHEAD_DEFAULT);
    }

    public String getZdfApiAuthTokenUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "zdfApiAuthToken", TOKEN_DEFAULT);
    }

    public String getExozetBridgeUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "exozetBridge", EXOZET_BRIDGE_DEFAULT);
    }

    public String getContactUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "zdfContactPage", ZDF_CONTACT_DEFAULT);
    }

    public String getImprintUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "zdfImprintPage", ZDF_IMPRINT_DEFAULT);
    }

    public String getPrivacyUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "zdfPrivacyPage", ZDF_PRIVACY_DEFAULT);
    }

    public String getCategoriesUrl() {
        return configStore.b(URL_CONFIG_PREFIX + "categories", CATEGORIES_DEFAULT);
    }

    public String getLastModifiedUrl(final String contentId) {
        // This check runs before the lookup, so a null id never reaches String.format.
        Intrinsics.checkParameterIsNotNull(contentId, "id");
        // The same placeholder rules as getDocumentUrl apply to the configured lastModified
        // format.
        final String configuredUrlFormat = configStore.b(URL_CONFIG_PREFIX + "lastModified", LAST_MODIFIED_URL_DEFAULT);
        //noinspection UnnecessaryLocalVariable
        final String configuredUrl = String.format(configuredUrlFormat, contentId);
        return configuredUrl;
    }

    public String getPushBreakingNewsExtID() {
        // The key becomes "pushConfig_breakingNewsExtId" and uses BREAKING_NEWS_EXTERNAL_ID as its
        // default constant.
        return configStore.b(PUSH_CONFIG_PREFIX + "breakingNewsExtId", BREAKING_NEWS_EXTERNAL_ID);
    }

    public String getPushImportantNewsExtID() {
        return configStore.b(PUSH_CONFIG_PREFIX + "importantNewsExtId", IMPORTANT_NEWS_EXTERNAL_ID);
    }

    public String getSurveyCheckUrl() {
        // Unlike the URL getters, null is passed where a default constant would go, under the key
        // "survey_url".
        return configStore.b(SURVEY_CONFIG_PREFIX + "url", null);
    }

    public String getSurveyVersion() {
        // The key read here is "survey_date", even though the method is named for a version.
        return configStore.b(SURVEY_CONFIG_PREFIX + "date", null);
    }

    /**
     * The class has no members beyond its constructors; the public constructor ignores its marker
     * argument and exists only so the field at 144 can create the instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
