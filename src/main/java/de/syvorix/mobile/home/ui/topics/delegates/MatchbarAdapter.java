/*
 * Shows a horizontal list of match models through the adapter-delegates library, with a single
 * registered delegate, MatchbarItemDelegate, drawing every row from the item_match layout. The
 * owner fills the list by calling setItems and then notifying the adapter.
 */
package de.syvorix.mobile.home.ui.topics.delegates;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.topics.fbwc.MatchAdapterModel;
import de.syvorix.mobile.home.ui.topics.OnMatchClickListener;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class MatchbarAdapter extends ListDelegationAdapter<List<? extends MatchAdapterModel>> {
  public MatchbarAdapter(LocalDateTime now, GlideRequests glide,
      OnMatchClickListener onMatchClickListener) {
    Intrinsics.checkParameterIsNotNull(now, "now");
    Intrinsics.checkParameterIsNotNull(glide, "glide");
    Intrinsics.checkParameterIsNotNull(onMatchClickListener, "onMatchClickListener");
    // With only this delegate registered, how each row looks depends entirely on
    // MatchbarItemDelegate, and every row gets the same now value, fixed when this adapter is
    // built.
    delegatesManager.addDelegate((AdapterDelegate) new MatchbarItemDelegate(now, glide, onMatchClickListener, de.syvorix.mobile.home.R.layout.item_match));
  }
}
