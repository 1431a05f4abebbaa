package de.syvorix.mobile.base.ui.common;

/** The navigatable targets */
public enum NavigationTarget {
  /** The front page */
  HOME,
  MYZDF,
  /** The search page */
  SEARCH,
  /** Open in the browser */
  WEB,
  TOPIC_OVERVIEW,
  /** App settings */
  SETTINGS,
  CONTACT,
  /** Data privacy */
  PRIVACY,
  IMPRINT,
  CATEGORIES,
  CATEGORY,
  /**
   * This is a separate target from CATEGORY and WEB, so handlers need their own case for it.
   */
  CATEGORY_WEB,
  /** Open the onboarding process */
  ONBOARDING,
  /** App usage hints */
  APP_HINTS
}
