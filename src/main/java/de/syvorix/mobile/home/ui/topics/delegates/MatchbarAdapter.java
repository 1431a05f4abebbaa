package de.syvorix.mobile.home.ui.topics.delegates;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.topics.fbwc.MatchAdapterModel;
import de.syvorix.mobile.home.ui.topics.OnMatchClickListener;

import java.util.List;

import org.c.a.g;

/**
 * Adapter for the matches inside one matchbar cluster. It registers a single delegate, so every
 * MatchAdapterModel goes to MatchbarItemDelegate.
 */
public final class MatchbarAdapter extends e_2<List<? extends MatchAdapterModel>> {
  public MatchbarAdapter(g now, GlideRequests glide,
      OnMatchClickListener onMatchClickListener) {
    j.b(now, "now");
    j.b(glide, "glide");
    j.b(onMatchClickListener, "onMatchClickListener");
    delegatesManager.a((c_2) new MatchbarItemDelegate(now, glide, onMatchClickListener, 0, 8, null));
  }
}
