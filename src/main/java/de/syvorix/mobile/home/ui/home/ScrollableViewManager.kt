package de.syvorix.mobile.home.ui.home

import de.syvorix.mobile.home.ui.common.ScrollableView

/**
 * Keeps the pages by their tab position, so that a reselected tab can scroll its page to the top.
 */
interface ScrollableViewManager {
    val scrollableViews: MutableMap<Int, ScrollableView>

    fun register(position: Int, view: ScrollableView) {
        scrollableViews[position] = view
    }

    fun unregister(position: Int) {
        scrollableViews.remove(position)
    }

    fun notifyToScrollToTop(position: Int) {
        scrollableViews[position]?.scrollToTop()
    }
}
