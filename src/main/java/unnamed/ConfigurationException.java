package unnamed;

/**
 * Unchecked; carries either a message or a wrapped cause.
 */
public final class ConfigurationException extends RuntimeException {
   public ConfigurationException(String message) {
      super(message);
   }

   public ConfigurationException(Throwable cause) {
      super(cause);
   }
}
