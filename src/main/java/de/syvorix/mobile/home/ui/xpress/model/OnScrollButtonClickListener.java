/*
 * Single-method callback, with no arguments, for a scroll-button click.
 */
package de.syvorix.mobile.home.ui.xpress.model;

public interface OnScrollButtonClickListener {
    void onScrollButtonClicked();
}
