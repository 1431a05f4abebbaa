package de.syvorix.mobile.base.ui.rating;

/** Implemented by the activity that shows a RatingFragment. */
public interface RatingNavigationListener {
  /** The user chose to rate the app. */
  void ratingDialogRateApp();
}
