/*
 * Checked exception that carries only a message.
 */
package unnamed;

public final class DataException2 extends Exception {
   public DataException2(String message) {
      super(message);
   }
}
