/*
 * Wraps a throwable raised by a coroutine dispatcher. The message names both the dispatcher and
 * the context, and getCause returns the wrapped throwable.
 */
package unnamed;

public final class DispatcherException extends Exception {
   public final Throwable cause;

   public DispatcherException(Throwable cause, Dispatcher dispatcher, CoroutineContext context) {
      super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
