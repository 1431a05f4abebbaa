package unnamed;

/**
 * Mutable retry count and callback tied to a fixed owner.
 */
public final class RetryState {

  public int retryCount;
  public RetryCallback callback;
  public final RetryOwner owner;

  public RetryState(RetryOwner owner) {
    this.owner = owner;
  }
}
