/*
 * Loads one topic's section together with the locally stored topic ids and hands the result to an
 * attached view, while recording that the topic was just opened. Subscribing and snackbar work go
 * to two helper presenters that share the same LocalRepository and follow this presenter's attach
 * and detach calls. Every Rx subscription goes into one CompositeDisposable: each load clears it,
 * and detaching disposes it. Call attachView before loadTopicOverview, because every view call is
 * null-safe and is skipped when no view is attached.
 */
package de.syvorix.mobile.section.ui.topic

import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.ui.topics.TopicSnackbarPresenter
import de.syvorix.mobile.base.ui.topics.TopicSubscriptionPresenter
import de.syvorix.mobile.section.util.CombineSectionFeedBiFunc
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class TopicOverviewPresenter @Inject constructor(private val newsRepository: NewsRepository,
                                                 private val localRepository: LocalRepository): TopicOverviewContract.Presenter {

    /**
     * Nullable so that results arriving after detachView are dropped rather than sent to a view
     * that is gone.
     */
    private var view: TopicOverviewContract.View? = null
    private val disposables = CompositeDisposable()

    private val topicSubscriptionPresenter: TopicSubscriptionPresenter<TopicOverviewContract.View> =
            TopicSubscriptionPresenter(localRepository)

    private val topicSnackbarPresenter: TopicSnackbarPresenter<TopicOverviewContract.View> =
            TopicSnackbarPresenter(localRepository)

    override fun attachView(view: TopicOverviewContract.View) {
        topicSubscriptionPresenter.attachView(view)
        topicSnackbarPresenter.attachView(view)
        this.view = view
    }

    override fun detachView() {
        topicSubscriptionPresenter.detachView()
        topicSnackbarPresenter.detachView()
        disposables.dispose()

        this.view = null
    }

    override fun loadTopicOverview(topicId: String) {
        // clear() cancels the previous load but keeps the container usable, so calling this again
        // replaces the earlier streams instead of running next to them.
        disposables.clear()

        view?.showLoading()

        val getSection = newsRepository
                .getSection(topicId).toFlowable()
        val getTopicIds = localRepository.getAllTopicIds()

        // combineLatest emits only once both sources have emitted, and then again on each later
        // topic-id emission, pairing it with the last section, so the view is refreshed with the
        // same section.
        val getSectionAndTopicIds = Flowable.combineLatest(getSection, getTopicIds, CombineSectionFeedBiFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposables.add(getSectionAndTopicIds.subscribeBy(
                { throwable ->
                    Timber.e(throwable, "Error while loading topicItem overview.")
                    view?.showError(throwable)
                },
                { },
                { (section, trackingInfo) ->
                    if (section.isEmpty()) {
                        view?.showError()
                    } else {
                        view?.showTopicOverview(section)
                        if (trackingInfo != null) {
                            // Tracking data is optional, so a page view is tracked only when the
                            // combined result carries it.
                            view?.trackPageView(trackingInfo)
                        }
                    }
                }))

        // Runs alongside the section load, and its failures are only logged. It sits in the same
        // container, so a later load or detachView cancels it if it is still pending.
        localRepository.updateTopicLastAccess(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    Timber.w(it, "Error updating topic's last access time")
                })
                .also { disposables.add(it) }
    }

    override fun changeTopicSubscription(topic: FollowedTopic) {
        topicSubscriptionPresenter.changeTopicSubscription(topic)
    }
}
