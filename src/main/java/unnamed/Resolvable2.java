/*
 * Generic contract pairing a value of type T with an ef2 descriptor.
 */
package unnamed;

public interface Resolvable2<T> {

    T getValue();

    ef2 getDescriptor();

}
