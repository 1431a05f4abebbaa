/*
 * Callback through which a chosen Xpress filter option is reported.
 */
package de.syvorix.mobile.home.ui.xpress.delegates;

import de.syvorix.mobile.base.model.xpress.XpressFilterOption;

public interface OnFilterSelectedListener {
    void onFilterSelected(XpressFilterOption option);
}
