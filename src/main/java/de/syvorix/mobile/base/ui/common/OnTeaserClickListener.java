package de.syvorix.mobile.base.ui.common;

import b.d.b.j;

import de.syvorix.mobile.base.model.common.Teaser;

import e.a.a_2;

/** Listener which is called on click events of {@link Teaser}s respectively of the views using them. */
public interface OnTeaserClickListener {
  void onTeaserClicked(Teaser teaser);

  final class DefaultImpls {
    /**
     * The default body only logs the title; implementations relying on it navigate nowhere.
     */
    public static void onTeaserClicked(OnTeaserClickListener onTeaserClickListener, Teaser teaser) {
      j.b(teaser, "teaser");
      a_2.b("'%s' clicked", teaser.getTitle());
    }
  }
}
