package de.syvorix.mobile.base.data.rest;

import a.a.d.f;
import a.a.o;

import android.text.TextUtils;

import b.d.b.j;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.model.brands.Brands;
import de.syvorix.mobile.base.model.categories.Categories;
import de.syvorix.mobile.base.model.common.LastModified;
import de.syvorix.mobile.base.model.search.SearchResult;
import de.syvorix.mobile.base.model.search.TypeAhead;
import de.syvorix.mobile.base.model.topicOverview.Section;
import de.syvorix.mobile.base.model.topics.Topics;
import de.syvorix.mobile.base.model.topics.fbwc.Matchbar;
import de.syvorix.mobile.base.model.xpress.Xpress;
import de.syvorix.mobile.base.model.zdf.ApiAuthToken;
import de.syvorix.mobile.base.model.zdf.Document;
import de.syvorix.mobile.base.model.zdf.ExternalUrlDocument;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Most calls take their endpoint from configSettings. getSearchNextPageUrl,
 * getExternalUrlDocument, getFbwcMatchbar and getExternalTeaser use the caller's URL as given.
 */
public final class NewsRepository {

  private final NewsRestApi newsRestApi;
  private final ConfigSettings configSettings;
  private final UserSettings userSettings;

  public NewsRepository(final NewsRestApi newsRestApi,
    final ConfigSettings configSettings,
    final UserSettings userSettings) {

    j.b(newsRestApi, "newsRestApi");
    j.b(configSettings, "configSettings");
    j.b(userSettings, "userSettings");

    this.newsRestApi = newsRestApi;
    this.configSettings = configSettings;
    this.userSettings = userSettings;
  }

  public final o<Document> getDocument(final String id) {

    j.b(id, "id");
    return this.newsRestApi.getDocument(this.configSettings.getDocumentUrl(id));
  }

  public final o<Xpress> getXpressNews() {

    return this.newsRestApi.getXpressNews(this.configSettings.getXpressUrl());
  }

  public final o<Topics> getTopics() {

    return this.newsRestApi.getTopics(this.configSettings.getTopicsUrl());
  }

  public final o<Brands> getBrands() {

    return this.newsRestApi.getBrands(this.configSettings.getBrandsUrl());
  }

  /**
   * Makes the same request as getBrands, reduced to a map from aboBrandId to cluster name.
   */
  public final o<Map<String, String>> getAvailableSubscriptions() {

    o<Map<String, String>> subscriptions = this.newsRestApi
      .getBrands(this.configSettings.getBrandsUrl())
      .d((f) NewsRepository$getAvailableSubscriptions$1.INSTANCE);
    j.a(subscriptions, "newsRestApi\n        .get\u2026) ?: emptyMap()\n        }");
    return subscriptions;
  }

  public final o<SearchResult> getSearch(final String query, final String contentTypes) {

    j.b(query, "query");
    j.b(contentTypes, "contentTypes");
    return this.newsRestApi.getSearchResult(this.configSettings.getSearchUrl(), query, contentTypes);
  }

  /**
   * The page URL is used as given and does not go through configSettings.
   */
  public final o<SearchResult> getSearchNextPageUrl(final String nextPageUrl) {

    j.b(nextPageUrl, "nextPageUrl");
    return this.newsRestApi.getNextpageSearchResult(nextPageUrl);
  }

  /**
   * The type-ahead request only runs once a token is available, either stored or freshly fetched.
   * A failed token fetch fails this call too.
   */
  public final o<TypeAhead> getSearchTypeAhead(final String query) {

    j.b(query, "query");

    final o typeAhead = this.retrieveValidApiAuthToken().a((f) new f() {

      @Override
      public Object apply(Object value) {
        return apply((String) value);
      }

      public final o apply(final String token) {

        j.b(token, "token");
        return NewsRepository.this.newsRestApi
          .getSearchTypeAhead(NewsRepository.this.configSettings.getSearchTypeAheadUrl(), token, query, "user",
            "newsapp.example");
      }
    });
    j.a(typeAhead, "retrieveValidApiAuthToke\u2026\"user\", \"newsapp.example\")\n    }");
    return typeAhead;
  }

  /**
   * Uses the document URL, the same endpoint as getDocument. Only the response type differs.
   */
  public final o<Section> getSection(final String id) {

    j.b(id, "id");
    return this.newsRestApi.getSection(this.configSettings.getDocumentUrl(id));
  }

  public final o<String> getExozetBridge() {

    o bridge = this.newsRestApi.getPlain(this.configSettings.getExozetBridgeUrl())
      .d((f) NewsRepository$getExozetBridge$1.INSTANCE);
    j.a(bridge, "newsRestApi.getPlain(con\u2026rl()).map { it.string() }");
    return bridge;
  }

  public final o<ExternalUrlDocument> getExternalUrlDocument(final String url) {

    j.b(url, "url");
    return this.newsRestApi.getExternalUrlDocumentRx(url);
  }

  public final o<Categories> getCategories() {

    return this.newsRestApi.getCategories(this.configSettings.getCategoriesUrl());
  }

  public final o<LastModified> getDocumentLastModified(final String id) {

    j.b(id, "id");
    return this.newsRestApi.getDocumentLastModified(this.configSettings.getLastModifiedUrl(id));
  }

  public final o<Matchbar> getFbwcMatchbar(final String url) {

    j.b(url, "url");
    return this.newsRestApi.getFbwcMatchbar(url);
  }

  public final o<Document> getExternalTeaser(final String url) {

    j.b(url, "url");
    return this.newsRestApi.getExternalUrlTeaser(url);
  }

  /**
   * Reuses the stored token until the current time is after its stored expiry. Otherwise it
   * fetches a new one.
   */
  private final o<String> retrieveValidApiAuthToken() {

    String apiAuthToken = this.userSettings.getApiAuthToken();
    Date tokenExpireDate = this.userSettings.getTokenExpireDate();
    Calendar cal = Calendar.getInstance();
    j.a(cal, "Calendar.getInstance()");
    Date now = cal.getTime();
    if (TextUtils.isEmpty((CharSequence) apiAuthToken) || now.after(tokenExpireDate)) {
      // Both values are cleared before the request. If the fetch fails, nothing stale remains and
      // the next call fetches again.
      this.userSettings.setApiAuthToken((String) null);
      this.userSettings.setTokenExpireDate((Date) null);
      o freshToken = this.newsRestApi.getZdfApiAuthToken(this.configSettings.getZdfApiAuthTokenUrl())
        .d((f) (new f() {

          @Override
          public Object apply(Object value) {
            return apply((ApiAuthToken) value);
          }

          public final String apply(ApiAuthToken authToken) {

            j.b(authToken, "authToken");
            String token = NewsRepository.this.userSettings.setApiAuthToken(authToken);
            // The expiry is stored with the token so later calls can reuse it without a request.
            NewsRepository.this.userSettings.setTokenExpireDate(authToken.getExpiresDateTime());
            return token;
          }
        }));
      j.a(freshToken, "newsRestApi.getZdfApiAut\u2026  token\n                }");
      return freshToken;
    } else {
      // The cached path makes no network request.
      o cachedToken = o.a(apiAuthToken);
      j.a(cachedToken, "Single.just(apiAuthToken)");
      return cachedToken;
    }
  }
}
