package de.syvorix.mobile.base.ui.common;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.Teaser;

import timber.log.Timber;

/** Listener which is called on click events of {@link Teaser}s respectively of the views using them. */
public interface OnTeaserClickListener {
  void onTeaserClicked(Teaser teaser);

  final class DefaultImpls {
    /**
     * The default body only logs the title; implementations relying on it navigate nowhere.
     */
    public static void onTeaserClicked(OnTeaserClickListener onTeaserClickListener, Teaser teaser) {
      Intrinsics.checkParameterIsNotNull(teaser, "teaser");
      Timber.w("'%s' clicked", teaser.getTitle());
    }
  }
}
