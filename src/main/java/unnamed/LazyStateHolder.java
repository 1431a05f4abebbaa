/*
 * Holds a mutable state whose initial value is a LongValueHolder of 0.
 */
package unnamed;

public final class LazyStateHolder implements StateHolder {
    public final MutableValue state = StateFactory.mutableStateOf(new LongValueHolder(0L));
}
