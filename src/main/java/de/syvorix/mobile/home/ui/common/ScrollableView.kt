package de.syvorix.mobile.home.ui.common

/**
 * A page that can scroll its content back to the top.
 */
interface ScrollableView {
    fun scrollToTop()
}
