/*
 * Toggles a topic's saved state in LocalRepository. Each call checks isTopicSaved, then deletes or
 * saves the topic on the io scheduler. attachView only stores the view, and failures are only
 * logged.
 */
package de.syvorix.mobile.base.ui.topics

import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Saves a topic that is not followed yet and deletes one that is.
 */
class TopicSubscriptionPresenter<V : TopicSubscriptionContract.View>(private val localRepository: LocalRepository) :
    TopicSubscriptionContract.Presenter<V> {

    private var view: V? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun changeTopicSubscription(topic: FollowedTopic) {
        // The check and the write run in one chain. The chain is held in disposables, so
        // detachView cancels a toggle that has not finished yet.
        disposables.add(localRepository.isTopicSaved(topic.id)
                .flatMapCompletable { saved -> if (saved) localRepository.deleteTopic(topic.id) else localRepository.saveTopic(topic) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { Timber.e(it, "Error while changing the subscription of topic %s", topic.id) }))
    }
}
