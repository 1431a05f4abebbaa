/*
 * Retrofit interface in which every call is a GET to a URL given by the caller. Each call returns
 * an RxJava Single that emits the body parsed by the Retrofit instance's converter, or an error. A
 * relative URL resolves against the base URL, and a full URL replaces it. Each subscription sends
 * its own request.
 */
package de.syvorix.mobile.base.data.rest;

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

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsRestApi {

    @GET
    Single<Document> getDocument(@Url String url);

    /**
     * Returns the raw ResponseBody without conversion, and the subscriber must read it and close
     * it.
     */
    @GET
    Single<ResponseBody> getPlain(@Url String url);

    @GET
    Single<Topics> getTopics(@Url String url);

    @GET
    Single<Categories> getCategories(@Url String url);

    @GET
    Single<Brands> getBrands(@Url String url);

    @GET
    Single<Section> getSection(@Url String url);

    @GET
    Single<Xpress> getXpressNews(@Url String url);

    @GET
    Single<LastModified> getDocumentLastModified(@Url String url);

    @GET
    Single<Document> getExternalUrlTeaser(@Url String url);

    @GET
    Single<ExternalUrlDocument> getExternalUrlDocumentRx(@Url String url);

    @GET
    Single<ApiAuthToken> getZdfApiAuthToken(@Url String url);

    @GET
    Single<Matchbar> getFbwcMatchbar(@Url String url);

    /**
     * Adds q and contentTypes as query parameters to the given URL; Retrofit leaves out any
     * parameter whose value is null.
     */
    @GET
    Single<SearchResult> getSearchResult(@Url String url, @Query("q") String query, @Query("contentTypes") String contentTypes);

    @GET
    Single<SearchResult> getNextpageSearchResult(@Url String url);

    /**
     * Sends the token in an Api-Auth header and q, context and teilbereich as query parameters; a
     * null header or query value is left out.
     */
    @GET
    Single<TypeAhead> getSearchTypeAhead(
            @Url String url,
            @Header("Api-Auth") String zdfApiToken,
            @Query("q") String q,
            @Query("context") String context,
            @Query("teilbereich") String teilbereich
    );
}
