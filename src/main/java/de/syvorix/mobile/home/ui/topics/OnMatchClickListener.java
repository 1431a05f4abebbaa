/*
 * Callback that receives the id of a clicked match item.
 */
package de.syvorix.mobile.home.ui.topics;

public interface OnMatchClickListener {

    void onMatchClicked(String itemId);
}
