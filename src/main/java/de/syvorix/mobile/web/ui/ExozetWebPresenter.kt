/*
 * Connects a web view's JavaScript bridge to bookmarks, tracking and social media settings. The
 * view attaches first, then asks for the bridge script plus bookmark, tracking-ID and opt-out
 * state, which arrive together in one callback. Bookmark and share requests come in as JSON
 * strings from the page and are parsed with Gson. Bookmark changes are written to local storage,
 * after a document lookup when adding. Background work is collected in one disposable container,
 * which detachView ends.
 */
package de.syvorix.mobile.web.ui

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import de.syvorix.mobile.base.data.local.LocalRepository
import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.data.settings.UserSettings
import de.syvorix.mobile.base.model.zdf.Document
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.web.model.Optional

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ExozetWebPresenter @Inject constructor(
        private val gson: Gson,
        private val newsRepository: NewsRepository,
        private val localRepository: LocalRepository,
        private val userSettings: UserSettings,
        private val analytics: Analytics
) : WebContract.Presenter {

    /**
     * Holds every running subscription. loadJSBridgeAndSync clears it and detachView disposes it.
     */
    private val disposables = CompositeDisposable()

    private var webView: WebContract.View? = null

    override fun attachView(view: WebContract.View) {
        webView = view
    }

    override fun detachView() {
        // Once disposed, a CompositeDisposable disposes any later addition at once, so results
        // that arrive after detaching are dropped.
        disposables.dispose()
        webView = null
    }

    /**
     * Pushes bookmark, tracking and social media state to an already loaded page without fetching
     * the bridge again. Bookmarks load on the io thread, while the two settings are sent at once
     * on the calling thread.
     */
    override fun syncState() {
        val getBookmarksSingle: Single<String> = getAllBookmarksSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposables += getBookmarksSingle.subscribeBy(
                onError = { t ->
                    Timber.e(t, "Error loading bookmarks")
                    webView?.showError(t)
                }, onSuccess = { bookmarks ->
            webView?.syncBookmarks(bookmarks)
        })

        webView?.syncTrackingStatus(!userSettings.isTrackingOptOut)
        webView?.syncSocialMediaAutoLoad(userSettings.showSocialMedia())
    }

    override fun loadJSBridgeAndSync() {
        // Cancels any pending sync or bookmark change before the new load. clear, unlike dispose,
        // leaves the container usable.
        disposables.clear()

        // zip emits only after all four sources succeed. An error from any one of them fails the
        // whole load and reaches showError.
        val singles = Singles.zip(
                newsRepository.exozetBridge,
                getAllBookmarksSingle(),
                getIOLMultiIdentifier().subscribeOn(AndroidSchedulers.mainThread()),
                getAtInternetTrackerUserId().subscribeOn(AndroidSchedulers.mainThread())
        ) { jsBridge, bookmarks, optionalIdentifier, optionalAtUserId ->
            JSBridgeResult(jsBridge, bookmarks, optionalIdentifier, optionalAtUserId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposables += singles.subscribeBy(onError = { t ->
            Timber.e(t, "Error loading exozet bridge, bookmarks or identifier")
            webView?.showError(t)
        }, onSuccess = {
            val (jsBridge, bookmarks, optionalIdentifier, optionalAtUserId) = it
            webView?.setJSBridgeAndSync(
                    jsBridge,
                    userSettings.isTrackingOptOut,
                    userSettings.showSocialMedia(),
                    bookmarks,
                    optionalIdentifier.value,
                    optionalAtUserId.value
            )
        })
    }

    /**
     * Runs the parse, the optional document fetch and the storage write on io. The rating dialog
     * may be shown only after a successful change. Parse errors and unknown actions are just
     * logged.
     */
    override fun changeBookmark(jsData: String) {
        disposables += Single.fromCallable {
            gson.fromJson(jsData, ChangeBookmarkData::class.java)
        }
                .flatMap {
                    val externalId = it.value?.id
                    // An add with an id fetches the document so that its teaser can be stored; a
                    // remove needs only the id, so it passes through unchanged.
                    if (ChangeBookmarkData.ACTION_ADD == it.action && externalId != null) {
                        newsRepository.getDocument(externalId).map { document ->
                            it.document = document
                            it
                        }
                    } else {
                        Single.just(it)
                    }
                }
                .flatMapCompletable {
                    // Destructures into action, value and the document that the add path filled
                    // in.
                    val (action, bookmark, document) = it
                    val externalId = bookmark?.id
                    val teaser = document?.teaser
                    if (ChangeBookmarkData.ACTION_ADD == action && teaser != null) {
                        // This flag is set before the save runs, so it stays set even if the save
                        // later fails.
                        userSettings.acknowledgeHasSharedOrBookmarkedContent()
                        localRepository.saveBookmark(teaser)
                    } else if (ChangeBookmarkData.ACTION_REMOVE == action && externalId != null) {
                        localRepository.deleteBookmark(externalId)
                    } else {
                        Completable.error(IllegalStateException("Bookmark unchanged: action=$action, id=$externalId, teaser_id=${teaser?.id}"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.w(it, "error changing bookmark") },
                        onComplete = {
                            webView?.showRatingDialogIfNecessary()
                        }
                )
    }

    /**
     * Parses on the calling thread. A null parse result is ignored, and malformed JSON is only
     * logged.
     */
    override fun shareTeaser(jsData: String) {
        try {
            gson.fromJson(jsData, ShareData::class.java)?.let {
                userSettings.acknowledgeHasSharedOrBookmarkedContent()
                webView?.shareTeaser(it)
            }
        } catch (e: JsonSyntaxException) {
            Timber.w(e)
        }
    }

    override fun setSocialMediaEnabled(enabled: Boolean) {
        userSettings.setShowSocialMedia(enabled)
    }

    /**
     * Encodes every stored id as an add entry, e.g. ids a and b become a JSON array of two objects
     * whose value.externalId is a and b.
     */
    private fun getAllBookmarksSingle(): Single<String> = localRepository.allBookmarkExternalIds
            .map { ChangeBookmarkData(ChangeBookmarkData.ACTION_ADD, ChangeBookmarkData.Value(it)) }
            .toList()
            .map(gson::toJson)

    /**
     * RxJava 2 cannot emit null, so a missing identifier is sent as an empty Optional. When
     * tracking is opted out, analytics is not asked at all.
     */
    private fun getIOLMultiIdentifier(): Single<Optional<String>> {
        return Single.create { emitter: SingleEmitter<Optional<String>> ->
            if (!userSettings.isTrackingOptOut) {
                // The Single stays pending until this callback fires, and until then the zip in
                // loadJSBridgeAndSync cannot emit.
                analytics.requestIOLMultiIdentifier {
                    emitter.onSuccess(Optional(it))
                }
            } else {
                emitter.onSuccess(Optional(null))
            }
        }
    }

    private fun getAtInternetTrackerUserId(): Single<Optional<String>> {
        return Single.create { emitter: SingleEmitter<Optional<String>> ->
            if (!userSettings.isTrackingOptOut) {
                analytics.requestAtInternetTrackerUserId {
                    emitter.onSuccess(Optional(it))
                }
            } else {
                emitter.onSuccess(Optional(null))
            }
        }
    }

    /**
     * Models the page's bookmark JSON. The document field is filled in by changeBookmark on the
     * add path.
     */
    private data class ChangeBookmarkData(
            @SerializedName("action") val action: String?,
            @SerializedName("value") val value: Value?,
            var document: Document? = null) {

        class Value(@SerializedName("externalId") val id: String?)

        companion object {
            const val ACTION_ADD = "add"
            const val ACTION_REMOVE = "remove"
        }
    }

    /**
     * Holds the four zip results so that onSuccess can destructure them by name.
     */
    private data class JSBridgeResult(
            val jsBridge: String,
            val bookmarks: String,
            val optionalIdentifier: Optional<String>,
            val optionalAtUserId: Optional<String>)
}
