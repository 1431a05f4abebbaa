/*
 * Loads the remote config and checks for a survey off the main thread, then reports to the
 * attached view on the main thread. attachView has to come before a load for its result to arrive,
 * because results that come while no view is attached are dropped by the null-safe calls. Both
 * loads add their subscriptions to one CompositeDisposable. detachView clears it, which cancels
 * any work still running.
 */
package de.syvorix.mobile.home.ui.home

import de.cellular.lib.rcm.a_2
import de.syvorix.mobile.base.data.rest.SurveyRepository
import de.syvorix.mobile.base.model.survey.ShowSurveyPrompt
import de.syvorix.mobile.base.push.PushManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class HomePresenter @Inject constructor(private val remoteConfigManager: a_2,
                                        private val pushManager: PushManager,
                                        private val surveyRepository: SurveyRepository) : HomeContract.Presenter {

    private var homeView: HomeContract.View? = null
    /**
     * Shared by both loads. clear() leaves it usable, so the presenter can be attached again and
     * load anew after detachView.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: HomeContract.View) {
        homeView = view
    }

    override fun detachView() {
        disposables.clear()
        homeView = null
    }

    /**
     * Loads the remote config, then synchronizes the push subscriptions with it; a pending update
     * is shown before the view hears that the config is loaded, also when loading failed.
     */
    override fun loadRemoteConfig() {
        // onErrorComplete swallows a failed synchronizeWithRemote, and toSingleDefault passes the
        // loaded value on. Only a failing load() reaches onError.
        disposables.add(Single.fromCallable { remoteConfigManager.load() }
                .flatMap { loaded -> pushManager.synchronizeWithRemote().onErrorComplete().toSingleDefault(loaded) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error while loading the remote config")
                            remoteConfigManager.b()?.let { update -> homeView?.showUpdateDialog(update) }
                            homeView?.onRemoteConfigLoaded()
                        },
                        onSuccess = {
                            remoteConfigManager.b()?.let { homeView?.showUpdateDialog(it) }
                            homeView?.onRemoteConfigLoaded()
                        }))
    }

    /**
     * A result that is not a ShowSurveyPrompt shows nothing. Every outcome, including an error,
     * ends with onSurveyCheckDone, so the view hears back once per check.
     */
    override fun checkSurvey() {
        disposables.add(surveyRepository.checkSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error while checking for a survey")
                            homeView?.onSurveyCheckDone()
                        },
                        onSuccess = { prompt ->
                            if (prompt is ShowSurveyPrompt) homeView?.showSurveyPrompt(prompt)
                            homeView?.onSurveyCheckDone()
                        }))
    }
}
