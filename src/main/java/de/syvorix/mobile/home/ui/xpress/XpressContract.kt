/*
 * Defines the view and presenter pair for the Xpress list. The presenter loads data for a filter
 * option, filters the loaded items, and starts or stops a periodic refresh. It calls back into the
 * view with the full items, the filtered items, a loading state or an error.
 */
package de.syvorix.mobile.home.ui.xpress

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.xpress.XpressFilterOption
import de.syvorix.mobile.base.ui.common.BasePresenter
import de.syvorix.mobile.base.ui.common.BaseView
import de.syvorix.mobile.base.util.TrackingView

interface XpressContract {
    interface View : BaseView, TrackingView {
        fun showXpress(items: List<AdapterModel>)

        fun showFilteredItems(items: List<AdapterModel>)

        fun showLoading()

        fun showError(e: Throwable? = null)
    }

    interface Presenter : BasePresenter<View> {
        fun loadData(option: XpressFilterOption = XpressFilterOption.ALL)

        fun filter(items: List<AdapterModel>, filterOption: XpressFilterOption)

        fun startIntervalRefresh()

        fun stopIntervalRefresh()
    }
}
