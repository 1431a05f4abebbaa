/*
 * Loads search results through the repository on an IO thread and turns them into a flat list of
 * adapter models, which it hands to the attached view on the main thread. Every view call is a
 * safe call, so nothing is shown unless a view has been attached and not yet detached. search
 * builds the first page: a result-count headline, one teaser per result or an empty marker, and a
 * trailing loading item when another page exists. searchNextPage takes the list already shown,
 * inserts new teasers before that loading item, and drops the loading item once no next page
 * remains. Both calls share one CompositeDisposable, so starting either request cancels whichever
 * one was still running.
 */
package de.syvorix.mobile.search.ui.search.content

import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.HeadlineAdapterModel
import de.syvorix.mobile.base.model.common.SmallTeaserItem
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.search.R
import de.syvorix.mobile.search.model.SearchEmptyAdapterModel
import de.syvorix.mobile.search.model.SearchLoadingAdapterModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

class SearchContentPresenter @Inject constructor(
        private val newsRepository: NewsRepository
) : SearchContentContract.Presenter {

    /**
     * Null while detached; callbacks reach the view only through safe calls.
     */
    private var searchView: SearchContentContract.View? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: SearchContentContract.View) {
        this.searchView = view
    }

    override fun detachView() {
        // clear disposes pending requests but, unlike dispose, keeps the composite usable for a
        // later attachView and search.
        disposables.clear()
        searchView = null
    }

    override fun search(query: String, contentTypes: String) {
        searchView?.showLoading()
        // Cancels any earlier search or page load so an older response cannot overwrite this one.
        disposables.clear()
        disposables.add(
                newsRepository.getSearch(query, contentTypes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    Timber.e(it, "error while loading initial search result")
                                    searchView?.showError(it)
                                },
                                onSuccess = {
                                    val adapterModels: MutableList<AdapterModel> = ArrayList()
                                    val nextPageUrl = it.nextPageUrl
                                    val total = it.totalResultsCount

                                    adapterModels.add(HeadlineAdapterModel(R.plurals.search_result_count, null, total, total.toString()))

                                    val results = it.results
                                    if (results != null && results.isNotEmpty()) {
                                        results.forEach {
                                            adapterModels.add(SmallTeaserItem(it))
                                        }
                                    } else {
                                        adapterModels.add(SearchEmptyAdapterModel())
                                    }

                                    if (!nextPageUrl.isNullOrEmpty()) {
                                        // The loading item is added last, and searchNextPage
                                        // relies on it being the final element.
                                        adapterModels.add(SearchLoadingAdapterModel())
                                    }

                                    searchView?.trackPageView(Analytics.PAGE_SEARCH)
                                    searchView?.showSearch(adapterModels, nextPageUrl, query)
                                }
                        )
        )
    }

    /**
     * Expects items to be the list from the previous showSearch, ending with the loading item.
     */
    override fun searchNextPage(url: String, items: List<AdapterModel>) {
        disposables.clear()
        disposables.add(
                newsRepository.getSearchNextPageUrl(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    Timber.e(it, "error while loading next page search result")
                                    searchView?.showError(it)
                                },
                                onSuccess = {
                                    val adapterModels: MutableList<AdapterModel> = ArrayList()
                                    adapterModels.addAll(items)

                                    // new teasers go in front of the trailing loading item
                                    it.results?.forEach {
                                        // Inserting at lastIndex keeps the loading item last and
                                        // preserves result order, because lastIndex grows with
                                        // each insert. For example, with [headline, t1, loading]
                                        // the first new teaser goes to index 2 and the next to
                                        // index 3, giving [headline, t1, n1, n2, loading].
                                        adapterModels.add(adapterModels.lastIndex, SmallTeaserItem(it))
                                    }

                                    val nextPageUrl = it.nextPageUrl
                                    if (nextPageUrl.isNullOrEmpty()) {
                                        // With no further page, the trailing loading item is
                                        // removed, so the list ends with the last teaser.
                                        adapterModels.removeAt(adapterModels.lastIndex)
                                    }

                                    searchView?.showSearch(adapterModels, nextPageUrl)
                                }
                        )
        )
    }

    companion object {
        const val CONTENT_TYPES_ARTICLE = "article,news"
        const val CONTENT_TYPES_VIDEO = "episode,clip"
        /**
         * Resolves to "episode,clip,article,news".
         */
        const val CONTENT_TYPES_ALL = "$CONTENT_TYPES_VIDEO,$CONTENT_TYPES_ARTICLE"
    }
}
