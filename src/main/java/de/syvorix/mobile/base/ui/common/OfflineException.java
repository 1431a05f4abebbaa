package de.syvorix.mobile.base.ui.common;

/** Exception for network errors. */
public final class OfflineException extends Exception {

  /**
   * Always carries this fixed message and never a cause.
   */
  public OfflineException() {
    super("User is offline!");
  }
}
