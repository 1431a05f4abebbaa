/*
 * Pairs a search-results view with its presenter: the presenter runs a query for given content
 * types or fetches a later page from a URL, and reports loading, results or errors back to the
 * view.
 */
package de.syvorix.mobile.search.ui.search.content

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.ui.common.BasePresenter
import de.syvorix.mobile.base.ui.common.BaseView
import de.syvorix.mobile.base.util.TrackingView

interface SearchContentContract {

    interface View : BaseView, TrackingView {
        fun showLoading()
        fun showSearch(items: List<AdapterModel>, nextPageUrl: String?, query: String? = null)
        fun showError(throwable: Throwable? = null)
    }

    interface Presenter : BasePresenter<View> {
        fun search(query: String, type: String)
        fun searchNextPage(url: String, items: List<AdapterModel>)
    }
}
