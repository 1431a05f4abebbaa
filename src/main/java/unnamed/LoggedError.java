/*
 * An Error subclass that carries only a message, which it passes to Error's constructor.
 */
package unnamed;

public final class LoggedError extends Error {
   public LoggedError(String message) {
      super(message);
   }
}
