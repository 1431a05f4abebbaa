/*
 * Narrows hxa to values of type fp or its subtypes and adds no members.
 */
package unnamed;

public interface TypedSink<V extends fp> extends hxa<V> {
}
