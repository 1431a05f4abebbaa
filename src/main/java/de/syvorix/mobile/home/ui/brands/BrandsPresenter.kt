/*
 * Builds the brands screen: loadData pairs the brand feed with the user's push subscriptions,
 * turns them into adapter models (alert, stage, clusters, optional subscription toggles) on the
 * main thread and hands them to the attached view. updateSubscription sends toggle changes,
 * tracked apart from loading. Results reach a view only between attachView and detachView.
 */
package de.syvorix.mobile.home.ui.brands

import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.model.brands.Brands
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.ClusterItem
import de.syvorix.mobile.base.model.common.ClusterSubscriptionItem
import de.syvorix.mobile.base.model.common.SmallVerticalTeaserItem
import de.syvorix.mobile.base.model.common.addAlert
import de.syvorix.mobile.base.model.subscription.PushSubscription
import de.syvorix.mobile.base.push.PushManager
import de.syvorix.mobile.home.model.common.StageItem
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class BrandsPresenter @Inject constructor(private val newsRepository: NewsRepository,
                                          private val pushManager: PushManager) : BrandsContract.Presenter {

    companion object {
        /**
         * Caps the stage row, so a stage of 8 teasers shows only the first 5.
         */
        private const val STAGE_TEASER_MAX_COUNT = 5
    }

    private var brandsView: BrandsContract.View? = null
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that a reload, which clears disposables, does not cancel
     * subscription updates still in flight.
     */
    private val updateDisposables = CompositeDisposable()

    override fun attachView(view: BrandsContract.View) {
        brandsView = view
    }

    override fun detachView() {
        disposables.dispose()
        updateDisposables.dispose()
        brandsView = null
    }

    override fun loadData() {
        brandsView?.showLoading()
        // clear rather than dispose keeps the container usable while cancelling any earlier load
        // that is still running.
        disposables.clear()
        val brands = newsRepository.getBrands().cache().toFlowable()
        val userSubscriptions = pushManager.getUserSubscriptions()

        // zip needs one emission from each source, and an error in either one goes to onError.
        // Because brands comes from a converted single value, at most one pair is delivered.
        disposables.add(Flowable
                .zip(
                        brands,
                        userSubscriptions,
                        BiFunction<Brands, List<PushSubscription>, Pair<Brands, List<PushSubscription>>> { brands, subscriptions -> Pair(brands, subscriptions) }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it, "error while loading brands")
                            brandsView?.showError(it)
                        },
                        onNext = { brandsAndSubscriptions ->
                            onResponseLoaded(brandsAndSubscriptions.first, brandsAndSubscriptions.second)
                        }
                ))
    }

    override fun updateSubscription(id: String, subscribed: Boolean) {
        updateDisposables.add(pushManager
                .updateSubscription(id, subscribed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error while updating subscription for %s", id)
                        },
                        onComplete = {
                            Timber.w("Subscribed %s", id)
                        }
                ))
    }

    private fun onResponseLoaded(brands: Brands, subscriptions: List<PushSubscription>) {

        val stage = brands.stage
        // A null stage leaves teaser null, so no StageItem is added.
        val teaser = stage?.take(STAGE_TEASER_MAX_COUNT)

        val cluster = brands.cluster
        val alertCluster = brands.alertCluster
        val alert = alertCluster?.teaser?.firstOrNull()

        // The list is shown only if there is at least one stage teaser or one cluster. An alert on
        // its own falls through to showError.
        if (!teaser.isNullOrEmpty() || !cluster.isNullOrEmpty()) {
            val models = mutableListOf<AdapterModel>()
            // The alert is added first so it sits above the stage.
            alert?.let { models.addAlert(it) }
            teaser?.let { models.add(StageItem(it)) }
            cluster?.forEach { cluster ->
                val clusterTeaser = cluster.teaser?.map { SmallVerticalTeaserItem(it) }
                models.add(ClusterItem(cluster.name, cluster.type, clusterTeaser))

                // A toggle is added only when the device supports push and the cluster names a
                // brand id.
                if (pushManager.isPushSupported() && !cluster.aboBrandId.isNullOrEmpty()) {
                    // A brand with no matching subscription counts as unsubscribed, so no match
                    // gives false.
                    val subscribed = subscriptions.firstOrNull { it.id == cluster.aboBrandId }?.active ?: false
                    models.add(ClusterSubscriptionItem(subscribed, cluster.aboBrandId))
                }
            }
            brandsView?.showBrands(models)

            // Tracking runs only after the models were shown.
            brands.tracking?.let { brandsView?.trackPageView(it) }
        } else {
            brandsView?.showError()
        }
    }
}
