package de.syvorix.mobile.base.ui.common

/**
 * Base view for elements showing containers for loading/error states.
 */
interface BaseLoadingView : BaseView {
    /**
     * Shows the loading progress state.
     */
    fun showLoading()

    /**
     * Shows the error state with an optionally supplied exception.
     *
     * @param e optional throwable to display error details
     */
    fun showError(e: Throwable? = null)
}
