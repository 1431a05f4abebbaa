/*
 * Defines the brands screen contract: the presenter's loadData drives the view through
 * showLoading, then showBrands with the item list or showError on failure, and the presenter also
 * extends PushContract.Presenter.
 */
package de.syvorix.mobile.home.ui.brands

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.push.PushContract
import de.syvorix.mobile.base.ui.common.BasePresenter
import de.syvorix.mobile.base.ui.common.BaseView
import de.syvorix.mobile.base.util.TrackingView

interface BrandsContract {

    interface View : BaseView, TrackingView {

        fun showBrands(items: List<AdapterModel>)
        fun showLoading()
        fun showError(throwable: Throwable? = null)

    }

    interface Presenter : PushContract.Presenter, BasePresenter<View> {

        fun loadData()

    }

}
