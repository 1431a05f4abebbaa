/*
 * Bound property reference whose get casts the bound receiver to Property and returns its current
 * value.
 */
package unnamed;

public final class ValuePropertyReference extends BoundReference {
    @Override
    public final Object get() {
        // The receiver must be a Property or the cast throws ClassCastException.
        return ((Property) receiver).getValue();
    }

    public ValuePropertyReference(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }
}
