/*
 * Subscribes to LocalRepository.topicCount on attach and pairs each distinct count with the one
 * before it, so the first count only starts a pair and shows no snackbar. The work runs on the io
 * scheduler, and results come back on the main thread, where showSnackbar styles and shows the
 * message. detachView ends the subscription and drops the view.
 */
package de.syvorix.mobile.base.ui.topics

import com.google.android.material.snackbar.Snackbar
import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.ui.common.BasePresenter
import de.syvorix.mobile.base.ui.common.ViewsKt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * While a view is attached, every change in the number of followed topics shows a snackbar: a
 * higher count means a topic was followed, a lower one that a topic was unfollowed.
 */
class TopicSnackbarPresenter<V : TopicSnackbarContract.View>(private val localRepository: LocalRepository) : BasePresenter<V> {

    private var view: V? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
        // distinctUntilChanged stops equal counts from being read as an unfollow. buffer(2, 1)
        // makes overlapping pairs: counts 3, 4, 2 give [3, 4], which means followed, then [4, 2],
        // which means unfollowed. The filter drops the one-element window that buffer emits when
        // the source completes.
        disposables.add(localRepository.topicCount
                .distinctUntilChanged()
                .buffer(2, 1)
                .filter { it.size == 2 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it, "Error while observing followed topics") },
                        onNext = { (before, after) -> showSnackbar(if (after > before) R.string.topic_followed else R.string.topic_unfollowed) }))
    }

    override fun detachView() {
        // clear, unlike dispose, leaves the container usable, so a later attachView can add a new
        // subscription.
        disposables.clear()
        view = null
    }

    private fun showSnackbar(message: Int) {
        // Shows nothing when no view is attached or the view returns no parent view.
        view?.topicSnackbarParentView?.let { ViewsKt.applyStyling(Snackbar.make(it, message, Snackbar.LENGTH_SHORT)).show() }
    }
}
