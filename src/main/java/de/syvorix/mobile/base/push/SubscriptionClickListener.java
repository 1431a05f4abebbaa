/*
 * Callback that receives an external id and its new selected state on click.
 */
package de.syvorix.mobile.base.push;

public interface SubscriptionClickListener {
    void onSubscriptionClicked(final String extID, final boolean selected);
}
