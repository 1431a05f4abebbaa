package unnamed;

/**
 * An object that holds a value.
 */
public interface ValueHolder<T> extends ReadableState<T> {
   /**
    * Returns the value currently held.
    */
   T getValue();
}
