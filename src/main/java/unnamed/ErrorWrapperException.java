package unnamed;

/** Wraps an exception together with the {@link TrackFormat} it relates to. */
public final class ErrorWrapperException extends Exception {

  public final TrackFormat failure;

  /**
   * e becomes the cause, and failure holds whatever track format the caller passes.
   */
  public ErrorWrapperException(Exception e, TrackFormat trackFormat) {
    super(e);
    this.failure = trackFormat;
  }
}
