/*
 * Tracks the load state of a ZDFWebView's page and sends link clicks back to it. onPageStarted
 * clears hasError and pageLoaded and shows loading, and onPageFinished sets pageLoaded. Either
 * onReceivedError sets hasError and shows a mapped message, so the flags reflect the latest load.
 * Links that are a valid URL or a mailto address go to the view's openUrl, and the WebView does
 * not load them itself.
 */
package de.syvorix.mobile.base.ui.web

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.MailTo
import android.os.Build
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import de.syvorix.mobile.base.ui.common.resolveWebViewClientError

class ZDFWebViewClient(private val view: ZDFWebView) : WebViewClient() {

    private var webView: WebView? = null

    var hasError: Boolean = false

    var pageLoaded: Boolean = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        hasError = false
        pageLoaded = false
        this.view.showLoading()
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        pageLoaded = true
        // The reference stays null until the first page has finished loading.
        this.webView = webView

        view.showWebPageFinished()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        hasError = true
        this.view.showError(resolveWebViewClientError(errorCode))
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request != null && request.isForMainFrame) {
            hasError = true
            // Only main-frame failures count, so failing subresources leave the page state alone.
            // A missing error object maps as code -1.
            this.view.showError(resolveWebViewClientError(error?.errorCode ?: -1))
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (validateUrl(url)) {
            true -> {
                // isCurrentUrl is true when the link points at the page already shown.
                overrideUrlLoading(url, view?.url == url)
                true
            }
            false -> false
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // From API N on, redirects return false so the WebView follows them itself. Below N,
        // isRedirect is not read, so every request counts as a fresh navigation.
        val isRedirect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request?.isRedirect ?: false
        return when (url != null && validateUrl(url) && isRedirect.not()) {
            true -> {
                overrideUrlLoading(url, view?.url == url)
                true
            }
            false -> false
        }
    }

    private fun overrideUrlLoading(url: String?, isCurrentUrl: Boolean = false) {
        url?.let { view.openUrl(url, isCurrentUrl) }
    }

    private fun validateUrl(url: String?): Boolean {
        return url != null && (URLUtil.isValidUrl(url) || MailTo.isMailTo(url))
    }

    companion object {
        const val USER_AGENT_HEUTE = " HeuteApp/2.9"
        const val USER_AGENT_HEUTE_NO_TRACKING = "$USER_AGENT_HEUTE/notracking"
    }
}
