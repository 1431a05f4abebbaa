package de.syvorix.mobile.home.ui.common

/**
 * Told how far a page has been scrolled, as the percentage that getScrolledPercentage gives.
 */
interface OnFragmentScrolledListener {
    fun onFragmentScrolled(distance: Float)
}
