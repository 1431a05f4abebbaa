/*
 * View contract for opening URLs and reporting finished page loads, on top of loading-state
 * handling.
 */
package de.syvorix.mobile.base.ui.web;

import de.syvorix.mobile.base.ui.common.BaseLoadingView;

public interface ZDFWebView extends BaseLoadingView {
    void openUrl(String url, boolean useSwitch);

    void showWebPageFinished();
}
