/*
 * Single entry point for news data. Each method picks an endpoint URL from ConfigSettings, or uses
 * a caller-given URL, and returns NewsRestApi's Single unchanged or lightly mapped. Only
 * type-ahead search needs an auth token. That token is cached in UserSettings together with its
 * expiry date and is fetched again when it is empty or expired.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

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

public final class NewsRepository {

  private final NewsRestApi newsRestApi;
  private final ConfigSettings configSettings;
  private final UserSettings userSettings;

  public NewsRepository(final NewsRestApi newsRestApi,
    final ConfigSettings configSettings,
    final UserSettings userSettings) {

    Intrinsics.checkParameterIsNotNull(newsRestApi, "newsRestApi");
    Intrinsics.checkParameterIsNotNull(configSettings, "configSettings");
    Intrinsics.checkParameterIsNotNull(userSettings, "userSettings");

    this.newsRestApi = newsRestApi;
    this.configSettings = configSettings;
    this.userSettings = userSettings;
  }

  public final Single<Document> getDocument(final String id) {

    Intrinsics.checkParameterIsNotNull(id, "id");
    // The document URL is built from the id by ConfigSettings, not here.
    return this.newsRestApi.getDocument(this.configSettings.getDocumentUrl(id));
  }

  public final Single<Xpress> getXpressNews() {

    return this.newsRestApi.getXpressNews(this.configSettings.getXpressUrl());
  }

  public final Single<Topics> getTopics() {

    return this.newsRestApi.getTopics(this.configSettings.getTopicsUrl());
  }

  public final Single<Brands> getBrands() {

    return this.newsRestApi.getBrands(this.configSettings.getBrandsUrl());
  }

  public final Single<Map<String, String>> getAvailableSubscriptions() {

    // Loads the same brands endpoint as getBrands, then maps the brands into a String-to-String
    // map with SubscribableBrandsMapper.
    Single<Map<String, String>> subscriptions = this.newsRestApi
      .getBrands(this.configSettings.getBrandsUrl())
      .map((Function) SubscribableBrandsMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(subscriptions, "newsRestApi\n        .get\u2026) ?: emptyMap()\n        }");
    return subscriptions;
  }

  public final Single<SearchResult> getSearch(final String query, final String contentTypes) {

    Intrinsics.checkParameterIsNotNull(query, "query");
    Intrinsics.checkParameterIsNotNull(contentTypes, "contentTypes");
    return this.newsRestApi.getSearchResult(this.configSettings.getSearchUrl(), query, contentTypes);
  }

  public final Single<SearchResult> getSearchNextPageUrl(final String nextPageUrl) {

    Intrinsics.checkParameterIsNotNull(nextPageUrl, "nextPageUrl");
    // Uses the paging URL from an earlier search result as-is, without ConfigSettings.
    return this.newsRestApi.getNextpageSearchResult(nextPageUrl);
  }

  public final Single<TypeAhead> getSearchTypeAhead(final String query) {

    Intrinsics.checkParameterIsNotNull(query, "query");

    // The type-ahead request starts only after a token is available. A failed token fetch fails
    // the whole Single and no search request is made.
    final Single typeAhead = this.retrieveValidApiAuthToken().flatMap((Function) new Function() {

      @Override
      public Object apply(Object value) {
        return apply((String) value);
      }

      public final Single apply(final String token) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        // The query is captured from the outer method, and the last two arguments are fixed
        // strings sent with every request.
        return NewsRepository.this.newsRestApi
          .getSearchTypeAhead(NewsRepository.this.configSettings.getSearchTypeAheadUrl(), token, query, "user",
            "newsapp.example");
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(typeAhead, "retrieveValidApiAuthToke\u2026\"user\", \"newsapp.example\")\n    }");
    return typeAhead;
  }

  public final Single<Section> getSection(final String id) {

    Intrinsics.checkParameterIsNotNull(id, "id");
    // Uses the same document URL as getDocument, but the response is read as a Section.
    return this.newsRestApi.getSection(this.configSettings.getDocumentUrl(id));
  }

  public final Single<String> getExozetBridge() {

    // Fetches a plain response and reads its whole body into a String.
    Single bridge = this.newsRestApi.getPlain(this.configSettings.getExozetBridgeUrl())
      .map((Function) ResponseBodyStringMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(bridge, "newsRestApi.getPlain(con\u2026rl()).map { it.string() }");
    return bridge;
  }

  public final Single<ExternalUrlDocument> getExternalUrlDocument(final String url) {

    Intrinsics.checkParameterIsNotNull(url, "url");
    // These URL-based methods pass the caller's URL through unchanged, and ConfigSettings is not
    // used.
    return this.newsRestApi.getExternalUrlDocumentRx(url);
  }

  public final Single<Categories> getCategories() {

    return this.newsRestApi.getCategories(this.configSettings.getCategoriesUrl());
  }

  public final Single<LastModified> getDocumentLastModified(final String id) {

    Intrinsics.checkParameterIsNotNull(id, "id");
    return this.newsRestApi.getDocumentLastModified(this.configSettings.getLastModifiedUrl(id));
  }

  public final Single<Matchbar> getFbwcMatchbar(final String url) {

    Intrinsics.checkParameterIsNotNull(url, "url");
    return this.newsRestApi.getFbwcMatchbar(url);
  }

  public final Single<Document> getExternalTeaser(final String url) {

    Intrinsics.checkParameterIsNotNull(url, "url");
    return this.newsRestApi.getExternalUrlTeaser(url);
  }

  /**
   * Returns the stored token when it is non-empty and not yet expired; otherwise it requests a new
   * one. For example, an expiry one minute in the past triggers a fetch, and one minute in the
   * future returns Single.just with the stored value.
   */
  private final Single<String> retrieveValidApiAuthToken() {

    String apiAuthToken = this.userSettings.getApiAuthToken();
    Date tokenExpireDate = this.userSettings.getTokenExpireDate();
    Calendar cal = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(cal, "Calendar.getInstance()");
    Date now = cal.getTime();
    // TextUtils.isEmpty treats both null and "" as missing.
    if (TextUtils.isEmpty(apiAuthToken) || now.after(tokenExpireDate)) {
      // The stored token and date are cleared when this method is called, before the fetch is
      // subscribed. If that fetch fails, the next call fetches again.
      this.userSettings.setApiAuthToken((ApiAuthToken) null);
      this.userSettings.setTokenExpireDate((Date) null);
      Single freshToken = this.newsRestApi.getZdfApiAuthToken(this.configSettings.getZdfApiAuthTokenUrl())
        .map((Function) (new Function() {

          @Override
          public Object apply(Object value) {
            return apply((ApiAuthToken) value);
          }

          public final String apply(ApiAuthToken authToken) {

            Intrinsics.checkParameterIsNotNull(authToken, "authToken");
            // setApiAuthToken stores the new token and returns the String passed on as the token.
            // The expiry date is stored next, so later calls can reuse the token.
            String token = NewsRepository.this.userSettings.setApiAuthToken(authToken);
            NewsRepository.this.userSettings.setTokenExpireDate(authToken.getExpiresDateTime());
            return token;
          }
        }));
      Intrinsics.checkExpressionValueIsNotNull(freshToken, "newsRestApi.getZdfApiAut\u2026  token\n                }");
      return freshToken;
    } else {
      Single cachedToken = Single.just(apiAuthToken);
      Intrinsics.checkExpressionValueIsNotNull(cachedToken, "Single.just(apiAuthToken)");
      return cachedToken;
    }
  }
}
