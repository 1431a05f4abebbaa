/*
 * Holds default endpoint URLs for the news API, search, type-ahead, documents, config script,
 * imprint pages and the auth token, plus two push topic identifiers.
 */
package de.syvorix.mobile.base.data.rest;

public final class DefaultsKt {

  /**
   * Root URL that the API defaults below build on.
   */
  public static final String BASE_DEFAULT = "https://cdn.newsapp.example/";
  public static final String SEARCH_DEFAULT = "https://cdn.newsapp.example/api/news/search";
  /**
   * Type-ahead search uses a different host than the news API defaults.
   */
  public static final String SEARCH_TYPEAHEAD_DEFAULT = "https://api.broadcaster.example/search/typeahead";
  public static final String CATEGORIES_DEFAULT = "https://cdn.newsapp.example/api/news/categories";
  public static final String BRANDS_DEFAULT = "https://cdn.newsapp.example/api/news/brands";
  /**
   * Carries one %s slot for a document value and is not a usable URL until it is filled.
   */
  public static final String DOCUMENT_DEFAULT = "https://cdn.newsapp.example/api/news/document/%s";
  /**
   * Host only, with no path.
   */
  public static final String IA_HOST = "https://www.broadcaster.example";
  public static final String EXOZET_BRIDGE_DEFAULT = "https://config.newsapp.example/static/android/bridge.js";
  /**
   * Has the same single %s slot as DOCUMENT_DEFAULT.
   */
  public static final String LAST_MODIFIED_DEFAULT = "https://cdn.newsapp.example/api/news/modified/%s";
  public static final String XPRESS_DEFAULT = "https://cdn.newsapp.example/api/news/xpress";
  public static final String TOPICS_DEFAULT = "https://cdn.newsapp.example/api/news/topics";
  public static final String ZDF_IMPRINT_DEFAULT = "https://cdn.newsapp.example/mediathekV2/page/imprint";
  public static final String ZDF_PRIVACY_DEFAULT = "https://cdn.newsapp.example/mediathekV2/page/privacy";
  public static final String ZDF_CONTACT_DEFAULT = "https://cdn.newsapp.example/mediathekV2/page/contact";
  public static final String TOKEN_DEFAULT = "https://cdn.newsapp.example/api/news/token";

  /**
   * External identifiers for the two push news channels, as plain strings.
   */
  public static final String PUSH_BREAKING_NEWS_EXTERNAL_ID = "breaking-news";
  public static final String PUSH_IMPORTANT_NEWS_EXTERNAL_ID = "important-news";
}
