/*
 * Immutable pair of object references; the no-argument form fills both slots with
 * UnsetValue.INSTANCE.
 */
package unnamed;

public final class ObjectPair {

    public final Object first;
    public final Object second;

    public ObjectPair() {
        this(UnsetValue.INSTANCE, UnsetValue.INSTANCE);
    }

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
