/*
 * Loads one category for a view and tracks the user's followed topics alongside it. attachView
 * must run before loadCategory, since every result reaches the screen through the nullable view.
 * loadCategory combines a remote section request with the local stream of topic ids, works on the
 * IO scheduler and delivers on the main thread. Topic subscription and snackbar handling go to two
 * helper presenters that share the same view and local repository.
 */
package de.syvorix.mobile.section.ui.category

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.ui.topics.TopicSnackbarPresenter
import de.syvorix.mobile.base.ui.topics.TopicSubscriptionPresenter
import de.syvorix.mobile.section.ui.category.CategoryContract.View
import de.syvorix.mobile.section.util.CombineSectionFeedBiFunc
import javax.inject.Inject

class CategoryPresenter @Inject constructor(
        private val newsRepository: NewsRepository,
        private val localRepository: LocalRepository
) : CategoryContract.Presenter {

    private var view: View? = null
    /**
     * Holds only the current load; detachView disposes it for good, which also cancels a load that
     * is still running.
     */
    private val disposables = CompositeDisposable()
    private val topicSubscriptionPresenter = TopicSubscriptionPresenter<View>(localRepository)
    private val topicSnackbarPresenter = TopicSnackbarPresenter<View>(localRepository)

    override fun attachView(view: View) {
        this.view = view
        topicSubscriptionPresenter.attachView(view)
        topicSnackbarPresenter.attachView(view)
    }

    override fun detachView() {
        view = null
        topicSubscriptionPresenter.detachView()
        topicSnackbarPresenter.detachView()
        disposables.dispose()
    }

    override fun loadCategory(id: String) {
        // clear, unlike dispose, keeps the container usable, so a repeat call drops the previous
        // load and starts a new one.
        disposables.clear()
        view?.showLoading()
        // combineLatest emits again whenever allTopicIds emits, so a change to the followed topics
        // re-renders the category without a new network call.
        disposables.add(
                (
                        Flowable.combineLatest(
                                newsRepository.getSection(id).toFlowable(),
                                localRepository.allTopicIds,
                                CombineSectionFeedBiFunc()
                        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())).subscribeBy(
                        { throwable: Throwable ->
                            timber.log.Timber.d(throwable, "Error while loading category.")
                            // Errors from either source end the stream; the throwable goes to the
                            // view for display.
                            view?.showError(throwable)
                        }, {}, { result ->
                    val categories = result.first
                    val tracking = result.second
                    // An empty result counts as a failure, but it is shown without a throwable.
                    if (categories.isEmpty()) {
                        view?.showError()
                    } else {
                        view?.showCategory(categories)
                        // Tracking is optional; with none, the category is shown but no page view
                        // is recorded.
                        tracking?.let {
                            view?.trackPageView(it)
                        }
                    }
                }))
    }

    override fun changeTopicSubscription(topic: FollowedTopic) {
        topicSubscriptionPresenter.changeTopicSubscription(topic)
    }

}
