/*
 * Error for an operation with no implementation; the int constructor ignores its argument and uses
 * a fixed message.
 */
package unnamed;

public final class UnimplementedOperationError extends Error {
    public UnimplementedOperationError(int i) {
        super("An operation is not implemented.");
    }

    public UnimplementedOperationError(String message) {
        super(message);
    }
}
