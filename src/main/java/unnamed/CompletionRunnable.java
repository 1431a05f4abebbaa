package unnamed;

/**
 * Only Exception is caught, so an Error thrown by the task leaves run() and the future is never
 * completed.
 */
public final class CompletionRunnable implements Runnable {
  public final Runnable task;
  public final CallbackHolder callbackHolder;

  public CompletionRunnable(Runnable task, CallbackHolder callbackHolder) {
    this.task = task;
    this.callbackHolder = callbackHolder;
  }

  @Override
  public final void run() {

    Runnable task = this.task;
    ResultFuture resultFuture = callbackHolder.completion;

    // Completes the future with null on success, or with the thrown exception.
    try {
      task.run();
      resultFuture.set(null);
    } catch (Exception ex) {
      resultFuture.setException(ex);
    }

  }

}
