/*
 * Builds the topics screen feed and keeps it current. loadData fetches the topics and registers
 * each externalUrl teaser and each cluster with a positive refresh interval in the two refresh
 * managers. It then combines the topics with the followed topic ids and the refreshed teaser and
 * cluster maps, turns them into adapter models and delivers them to the view on the main thread.
 * attachView must come before loadData so that tracking and results reach a view. After detachView
 * the disposable container is disposed, so RxJava disposes any subscription a later loadData adds
 * to it straight away.
 */
package de.syvorix.mobile.home.ui.topics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observable

import de.syvorix.mobile.base.dagger.GradientProvider
import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.data.rest.ClusterRefreshManager
import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.data.rest.TeaserRefreshManager
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.BigTeaserItem
import de.syvorix.mobile.base.model.common.Cluster
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.addAlert
import de.syvorix.mobile.base.model.common.addFirstBigRestSmallTeaserAdapterModels
import de.syvorix.mobile.base.model.common.addGroupPersonsAdapterModels
import de.syvorix.mobile.base.model.common.addHeadline
import de.syvorix.mobile.base.model.common.addMultipleSmallTeaserAdapterModels
import de.syvorix.mobile.base.model.common.addNewsTopicClusterAdapterModels
import de.syvorix.mobile.base.model.common.addPanoramaClusterAdapterModels
import de.syvorix.mobile.base.model.topics.TopicBarCluster
import de.syvorix.mobile.base.model.topics.TopicBarItem
import de.syvorix.mobile.base.model.topics.Topics
import de.syvorix.mobile.base.model.topics.fbwc.ClusterMatchbar
import de.syvorix.mobile.base.ui.topics.TopicSnackbarPresenter
import de.syvorix.mobile.base.ui.topics.TopicSubscriptionPresenter

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TopicsPresenter @Inject constructor(

    private val newsRepository: NewsRepository,
    private val gradientProvider: GradientProvider,
    private val localRepository: LocalRepository
) : TopicsContract.Presenter {

    /**
     * Nullable so that every callback can use a safe call; results that arrive after detachView
     * are silently dropped.
     */
    private var topicsView: TopicsContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * Both helper presenters share this presenter's view and localRepository and are attached and
     * detached together with it.
     */
    private val topicSubscriptionPresenter = TopicSubscriptionPresenter<TopicsContract.View>(localRepository)
    private val topicSnackbarPresenter = TopicSnackbarPresenter<TopicsContract.View>(localRepository)

    /**
     * Each manager's subject is one of the four sources combined in subscribeToTopicsData, so
     * refreshed items re-render the feed.
     */
    private val teaserRefreshManager = TeaserRefreshManager(newsRepository)
    private val clusterRefreshManager = ClusterRefreshManager(newsRepository)

    override fun attachView(view: TopicsContract.View) {
        topicSubscriptionPresenter.attachView(view)
        topicSnackbarPresenter.attachView(view)

        topicsView = view
    }

    override fun detachView() {
        topicSubscriptionPresenter.detachView()
        topicSnackbarPresenter.detachView()

        teaserRefreshManager.stopIntervalRefresh()
        clusterRefreshManager.stopIntervalRefresh()

        disposables.dispose()

        topicsView = null
    }

    override fun loadData() {
        topicsView?.showLoading()

        // clear rather than dispose keeps the container usable and cancels the previous load
        // before its refreshables are reset.
        disposables.clear()

        // Reset before the new fetch, so that teasers and clusters from an earlier load are not
        // refreshed alongside the new ones.
        teaserRefreshManager.clearRefreshableTeasers()
        clusterRefreshManager.clearRefreshableClusters()

        // doOnSuccess runs once per successful fetch, before combineLatest receives the topics
        // value.
        val topicsFlowable = newsRepository.topics
                .doOnSuccess(Consumer<Topics> {

                    val clusters = it.cluster
                    val bigTeaser = it.stage

                    bigTeaser?.forEach {
                        // Only externalUrl teasers with a positive interval are refreshed; for
                        // example, a teaser with refreshInterval 0 stays static.
                        if (it.type == "externalUrl" && it.refreshInterval > 0) {
                            teaserRefreshManager.addRefreshableTeaser(it)
                        }
                    }

                    it.alertCluster?.teaser?.forEach {

                        if (it.type == "externalUrl" && it.refreshInterval > 0) {
                            teaserRefreshManager.addRefreshableTeaser(it)
                        }
                    }

                    clusters?.forEach {

                        // Cluster and teaser registration are independent: a cluster with refresh
                        // 0 can still have its externalUrl teasers refreshed.
                        if (it.refresh > 0) {
                            clusterRefreshManager.addRefreshableCluster(it)
                        }

                        it.teaser?.forEach {

                            if (it.type == "externalUrl" && it.refreshInterval > 0) {
                                teaserRefreshManager.addRefreshableTeaser(it)
                            }
                        }
                    }

                    // Sent once per fetch, not on every recombination caused by refreshes or
                    // follow changes.
                    it.tracking?.let {
                        topicsView?.trackPageView(it)
                    }
                })
                .toFlowable()

        val followedTopicsFlowable = localRepository
                .allTopicIds

        val teaserFlowable = teaserRefreshManager.subject

        val clusterFlowable = clusterRefreshManager.subject

        val dataSubscription = subscribeToTopicsData(topicsFlowable, followedTopicsFlowable, teaserFlowable, clusterFlowable)

        disposables.add(dataSubscription)
    }

    override fun startIntervalRefresh() {

        teaserRefreshManager.startIntervalRefresh()
        clusterRefreshManager.startIntervalRefresh()
    }

    override fun stopIntervalRefresh() {

        teaserRefreshManager.stopIntervalRefresh()
        clusterRefreshManager.stopIntervalRefresh()
    }

    override fun changeTopicSubscription(topic: FollowedTopic) = topicSubscriptionPresenter.changeTopicSubscription(topic)

    private fun subscribeToTopicsData(
        topicsFlowable: Flowable<Topics>,
        followedTopicsFlowable: Flowable<List<String>>,
        teaserFlowable: Observable<Map<String, Teaser>>,
        clusterFlowable: Observable<Map<String, Cluster>>
    ): Disposable {
        // combineLatest emits nothing until all four sources have emitted once, and then emits
        // again whenever any one of them emits.
        val observable = Observable.combineLatest(
                topicsFlowable.toObservable(),
                followedTopicsFlowable.toObservable(),
                teaserFlowable,
                clusterFlowable,
                Function4 { topics: Topics, followedTopics: List<String>, refreshableTeaser: Map<String, Teaser>, refreshableClusters: Map<String, Cluster> ->

                    createCombinedFeed(topics, followedTopics, refreshableTeaser, refreshableClusters)
                })
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // RxKotlin's positional order is onError, onComplete, onNext; completion needs no handling
        // here.
        return observable.subscribeBy(
                { throwable ->
                    timber.log.Timber.d(throwable, "error while loading topics")
                    topicsView?.showError(throwable)
                },
                {},
                {
                    // An empty feed, such as when every cluster is filtered out, is shown as an
                    // error without a throwable.
                    if (it.isNotEmpty()) {
                        topicsView?.showTopics(it)
                    } else {
                        topicsView?.showError()
                    }
                })
    }

    /**
     * Builds the feed in a fixed order: the alert, then the stage teaser, then the clusters. Only
     * the first alert teaser and the first stage teaser are used. Wherever a refreshed copy with
     * the same id exists, it replaces the fetched item.
     */
    private fun createCombinedFeed(
            topics: Topics,
            followedTopics: List<String>,
            refreshableTeaser: Map<String, Teaser>,
            refreshableClusters: Map<String, Cluster>
    ): List<AdapterModel> {
        val bigTeaser = topics.stage
        val clusters = topics.cluster
        val alertCluster = topics.alertCluster

        val feed = mutableListOf<AdapterModel>()

        alertCluster
                ?.teaser
                ?.firstOrNull()
                ?.let { teaser ->
                    refreshableTeaser[teaser.id]?.let { feed.addAlert(it) } ?: feed.addAlert(teaser)
                }

        bigTeaser
                ?.firstOrNull()
                ?.let {
                    refreshableTeaser[it.id]?.let { feed.add(BigTeaserItem(it, isStageItem = true)) } ?: feed.add(BigTeaserItem(it, isStageItem = true))
                }


        // Elvis binds tighter than ||, so a cluster is kept when it has at least one teaser or is
        // a matchBar, which carries its data without teasers.
        clusters
                ?.filter { cluster -> cluster.teaser?.isNotEmpty() ?: false || cluster.type == "matchBar" }
                ?.forEach { cluster ->

                    val finalCluster = cluster.url?.let { refreshableClusters[it] } ?: cluster
                    val finalTeaser = ArrayList<Teaser>()

                    // Each teaser is swapped for its refreshed copy by id, keeping the cluster's
                    // order.
                    finalCluster.teaser?.forEach { finalTeaser.add(refreshableTeaser[it.id] ?: it) }

                    // Follow state comes from the fetched cluster's aboBrandId, not from the
                    // refreshed copy.
                    val followed = followedTopics.contains(cluster.aboBrandId)

                    feed.addAll(getAdapterModelForCluster(finalCluster, finalTeaser, followed))
                }

        return feed
    }

    /**
     * The when takes the first matching branch. A "teaser" cluster with exactly one teaser gets
     * the big-first layout, while a "teaser" cluster with three teasers falls through to the
     * small-teaser else branch.
     */
    private fun getAdapterModelForCluster(cluster: Cluster, teaser: List<Teaser>?, followed: Boolean): List<AdapterModel> {
        val clusterItems = mutableListOf<AdapterModel>()

        when {

            (cluster.type == "teaser" && teaser?.size == 1) -> {
                clusterItems.addHeadline(cluster)
                clusterItems.addFirstBigRestSmallTeaserAdapterModels(teaser)
            }

            (cluster.type == "newsTopic") -> {
                clusterItems.addHeadline(cluster)
                clusterItems.addNewsTopicClusterAdapterModels(cluster, teaser, gradientProvider, followed)
            }

            (cluster.type == "topicBar") -> {
                // A topic bar has no headline, and teasers lacking an externalId or title are
                // skipped; if all of them are skipped, the bar is still added with an empty list.
                val topics = mutableListOf<TopicBarItem>()

                teaser?.forEach {
                    val externalId = it.externalId
                    val title = it.title
                    val sharingUrl = it.sharingUrl

                    if (externalId != null && title != null) {
                        val followedTopic = FollowedTopic(id = externalId, name = title, sharingUrl = sharingUrl)
                        topics.add(TopicBarItem(followedTopic))
                    }
                }

                clusterItems.add(TopicBarCluster(cluster.name, topics))
            }

            (cluster.type == "panorama") -> {
                clusterItems.addPanoramaClusterAdapterModels(cluster, teaser)
            }

            (cluster.type == "groupPersons") -> {
                clusterItems.addHeadline(cluster)
                clusterItems.addGroupPersonsAdapterModels(teaser, gradientProvider)
            }

            (cluster.type == "matchBar") -> {

                // A matchBar cluster adds nothing unless it is a ClusterMatchbar with at least one
                // match, so an empty match bar takes no space in the feed.
                if (cluster is ClusterMatchbar && cluster.item.matches.isNotEmpty()) {
                    clusterItems.addHeadline(cluster)
                    clusterItems.add(cluster.item)
                }
            }

            else -> {

                clusterItems.addHeadline(cluster)
                clusterItems.addMultipleSmallTeaserAdapterModels(teaser)
            }
        }

        return clusterItems
    }
}
