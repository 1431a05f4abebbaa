/*
 * Checked exception carrying a message together with the underlying cause.
 */
package unnamed;

public class DataException extends Exception {
    public DataException(String cause, Throwable th) {
        super(cause, th);
    }
}
