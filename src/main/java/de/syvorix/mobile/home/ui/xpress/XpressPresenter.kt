/*
 * Loads a news feed from NewsRepository, turns it into a list of adapter models for the view, and
 * rebuilds that list whenever refreshable teasers change. While mapping the feed, loadData
 * registers qualifying teasers with a TeaserRefreshManager, then combineLatest pairs the feed with
 * that manager's subject so each refresh re-emits the list. Work runs on the io scheduler and
 * results reach the attached view on the Android main thread. filter narrows an already built item
 * list without reloading, and detachView disposes subscriptions and stops refreshing.
 */
package de.syvorix.mobile.home.ui.xpress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observable

import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.data.rest.TeaserRefreshManager
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.BigTeaserItem
import de.syvorix.mobile.base.model.common.SmallTeaserItem
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.addAlert
import de.syvorix.mobile.base.model.tracking.Tracking
import de.syvorix.mobile.base.model.xpress.Xpress
import de.syvorix.mobile.base.model.xpress.XpressFilterItem
import de.syvorix.mobile.base.model.xpress.XpressFilterOption
import de.syvorix.mobile.base.model.xpress.XpressLargeItem
import de.syvorix.mobile.base.model.xpress.XpressSmallItem
import de.syvorix.mobile.base.model.xpress.XpressSocialItem
import de.syvorix.mobile.home.ui.xpress.model.ScrollButtonItem

import javax.inject.Inject

class XpressPresenter @Inject constructor(private val newsRepository: NewsRepository) :
    XpressContract.Presenter {

    /**
     * Nullable so that every callback can use a safe call and drop results that arrive after
     * detachView.
     */
    private var xpressView: XpressContract.View? = null

    /**
     * Its subject supplies a map from teaser id to the latest refreshed teaser, which loadData
     * merges into the list.
     */
    private var teaserRefreshManager: TeaserRefreshManager = TeaserRefreshManager(newsRepository)

    private val disposables = CompositeDisposable()

    override fun attachView(view: XpressContract.View) {
        xpressView = view
    }

    override fun detachView() {
        disposables.dispose()
        teaserRefreshManager.stopIntervalRefresh()
        xpressView = null
    }

    override fun startIntervalRefresh() {
        teaserRefreshManager.startIntervalRefresh()
    }

    override fun stopIntervalRefresh() {
        teaserRefreshManager.stopIntervalRefresh()
    }

    override fun loadData(filterOption: XpressFilterOption) {
        xpressView?.showLoading()
        // Clearing cancels the previous load's combineLatest, so an old feed stops re-emitting
        // while the composite stays usable for the new subscription.
        disposables.clear()
        // Drops teasers registered by an earlier load, so only teasers from the feed about to
        // arrive are refreshed.
        teaserRefreshManager.clearRefreshableTeasers()

        // Combine the feed with the latest versions of its refreshable teasers
        val disposable = Observable.combineLatest(
            newsRepository
                .getXpressNews()
                .map { xpress: Xpress ->
                    xpress.alertCluster?.teaser?.firstOrNull()?.let { teaser ->
                        if (teaser.type == "externalUrl" && teaser.refreshInterval > 0) {
                            teaserRefreshManager.addRefreshableTeaser(teaser)
                        }
                    }
                    xpress.newsAppXpress?.teaser?.firstOrNull()?.let { teaser ->
                        if (teaser.type == "externalUrl" && teaser.refreshInterval > 0) {
                            teaserRefreshManager.addRefreshableTeaser(teaser)
                        }
                    }
                    // The two sections above check only their first teaser, while every stream
                    // teaser is checked; each one with type externalUrl and a refreshInterval
                    // above zero is registered.
                    xpress.newsStream?.teaser?.forEach { teaser ->
                        if (teaser.type == "externalUrl" && teaser.refreshInterval > 0) {
                            teaserRefreshManager.addRefreshableTeaser(teaser)
                        }
                    }
                    // The feed passes through unchanged, because registration is only a side
                    // effect of mapping. combineLatest emits nothing until both sources have
                    // emitted, then rebuilds on each later emission of either.
                    xpress
                }
                .toObservable(),
            teaserRefreshManager.subject,
            BiFunction<Xpress, Map<String, Teaser>, Pair<List<AdapterModel>, Tracking?>> { xpress, refreshableTeasers ->
                val result = mutableListOf<AdapterModel>()

                xpress.alertCluster?.teaser?.firstOrNull()?.let { teaser ->
                    val refreshedTeaser = refreshableTeasers[teaser.id] ?: teaser
                    result.addAlert(refreshedTeaser)
                }
                xpress.newsAppXpress?.let { newsAppXpress ->
                    newsAppXpress.teaser?.firstOrNull()?.let { teaser ->
                        val refreshedTeaser = refreshableTeasers[teaser.id] ?: teaser
                        // The section's displayVariant decides the layout; the stream below passes
                        // null instead.
                        result.add(getAdapterModelForTeaser(refreshedTeaser, newsAppXpress.displayVariant))
                    }
                }
                if (xpress.newsStream != null) {
                    // The filter header appears only when a stream exists, placed before its
                    // teasers and carrying the current option.
                    result.add(XpressFilterItem(filterOption))
                }
                xpress.newsStream?.teaser?.forEach { teaser ->
                    val refreshedTeaser = refreshableTeasers[teaser.id] ?: teaser
                    result.add(getAdapterModelForTeaser(refreshedTeaser, null))
                }
                if (result.isNotEmpty()) {
                    // Added last and only when something precedes it, so an empty feed stays empty
                    // and onNext reports it as an error.
                    result.add(ScrollButtonItem())
                }

                Pair(result, xpress.tracking)
            })
            .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
            ).subscribeBy(onError = {
                Timber.d(it, "Error loading Heute-Xpress feed")
                xpressView?.showError(it)
            }, onNext = {
                val (xpress, tracking) = it

                if (xpress.isNotEmpty()) {
                    xpressView?.showXpress(xpress)

                    tracking?.let {
                        // Runs on every non-empty emission, so each teaser refresh also tracks the
                        // page view again.
                        xpressView?.trackPageView(tracking)
                    }
                } else {
                    xpressView?.showError()
                }
            })
        disposables.add(disposable)
    }

    override fun filter(items: List<AdapterModel>, filterOption: XpressFilterOption) {
        // The first filter header is changed in place so that it shows the new selection.
        val filterItem = items.find { it is XpressFilterItem }
        if (filterItem is XpressFilterItem) {
            filterItem.xpressFilterOption = filterOption
        }
        disposables.add(
                Observable.fromIterable(items)
                        .filter {
                            // Only the three Xpress teaser types are tested against the option;
                            // every other model, such as the header or scroll button, is kept, and
                            // order is preserved.
                            when (it) {
                                is XpressLargeItem -> it.teaser.passesFilter(filterOption)
                                is XpressSmallItem -> it.teaser.passesFilter(filterOption)
                                is XpressSocialItem -> it.teaser.passesFilter(filterOption)
                                else -> true
                            }
                        }
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = {
                                   Timber.d(it, "Error while filtering Heute-Xpress items")
                                   xpressView?.showError(it)
                               }, onSuccess = {
                                   xpressView?.showFilteredItems(it)
                               })
        )
    }

    private fun getAdapterModelForTeaser(item: Teaser, displayVariant: String?): AdapterModel {

        // "l-teaser" gives a big teaser, and "with-image" or "no-image" give a small teaser with
        // or without its image. Any other value, including null, falls through to the teaser's own
        // flags.
        return when (displayVariant) {
            "l-teaser" -> BigTeaserItem(
                    teaser = item
            )
            "with-image", "no-image" -> SmallTeaserItem(
                    teaser = item,
                    showImage = displayVariant == "with-image"
            )
            else -> {
                // The social quote flag is checked before isStreamTopNews, so a teaser with both
                // flags set becomes a social item.
                if (item.showAsSocialMediaQuote) {
                    XpressSocialItem(item)
                } else {
                    if (item.isStreamTopNews) XpressLargeItem(item) else
                        XpressSmallItem(item)
                }
            }
        }
    }
}
