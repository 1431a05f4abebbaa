/*
 * Prepares a WebView for in-app pages. It appends an app marker to the existing user agent, using
 * a notracking variant when requested. It then installs a new ZDFWebViewClient bound to the given
 * ZDFWebView and returns that client so the caller can keep it.
 */
package de.syvorix.mobile.base.ui.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebextensionsKt {
    public static final ZDFWebViewClient setupZDFWebView(WebView $receiver, ZDFWebView zdfWebView, boolean noTracking) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(zdfWebView, "zdfWebView");
        WebView webView = $receiver;
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "this.settings");
        String userAgent = settings.getUserAgentString();
        // Appending keeps the platform's default user agent, so only the suffix differs between
        // the tracking and no-tracking cases.
        StringBuilder userAgentBuilder = new StringBuilder().append(userAgent);
        String suffix = noTracking ? " HeuteApp/2.9/notracking" : " HeuteApp/2.9";
        settings.setUserAgentString(userAgentBuilder.append(suffix).toString());
        ZDFWebViewClient zdfWebViewClient = new ZDFWebViewClient(zdfWebView);
        webView.setWebViewClient(zdfWebViewClient);
        return zdfWebViewClient;
    }
}
