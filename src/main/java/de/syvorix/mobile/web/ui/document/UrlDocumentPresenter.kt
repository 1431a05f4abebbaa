package de.syvorix.mobile.web.ui.document

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import de.syvorix.mobile.base.data.rest.NewsRepository
import de.syvorix.mobile.base.model.zdf.ExternalUrlDocument
import de.syvorix.mobile.base.ui.common.BasePresenter
import de.syvorix.mobile.web.ui.WebContract

import timber.log.Timber

import javax.inject.Inject

/** Presenter that encapsulates functionality to fetch a page from the web service */
class UrlDocumentPresenter @Inject constructor(
    private val zdfRepository: NewsRepository
) : BasePresenter<WebContract.View> {

  private var view: WebContract.View? = null // Captured from attachView, removed in detachView
  private var disposable: Disposable? = null // Reference to RxJava subscription

  override fun attachView(view: WebContract.View) {
    this.view = view
  }

  override fun detachView() {
    // Stops callbacks for the running request. The presenter stays without a view until attachView
    // is called again.
    disposable?.dispose()
    view = null
  }

  /** Loads external URL document with given URL */
  fun loadExternalUrlDocument(url: String) {
    // With no view attached, the loading state is skipped but the request still runs.
    view?.showLoading()

    // Cancels any earlier request, so an older response cannot replace a newer page or error.
    disposable?.dispose()
    disposable = zdfRepository.getExternalUrlDocument(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = { throwable ->
              Timber.e(throwable)
              view?.showError(throwable)
            },
            onSuccess = { onResponseLoaded(it) }
        )
  }

  /** Shows the page in the WebView via the sharing URL embedded in the response */
  private fun onResponseLoaded(document: ExternalUrlDocument) {
    val baseUrl = document.externalUrl?.sharingUrl

    // If the response does not contain the URL, show an error scene
    if (baseUrl?.isNotBlank() != true) {
      view?.showError()
      return
    }

    // In any other case, let the WebView load the URL
    view?.loadUrl(baseUrl)
  }

}
