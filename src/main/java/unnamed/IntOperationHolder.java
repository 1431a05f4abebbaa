/*
 * Base type that holds a two-int-to-int operation, supplied through the one-argument constructor.
 */
package unnamed;

public abstract class IntOperationHolder {
    public final Function2<Integer, Integer, Integer> operation;

    public IntOperationHolder(Function2 operation) {
        this.operation = operation;
    }

    public IntOperationHolder() {
        throw null;
    }
}
