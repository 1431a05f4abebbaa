/*
 * Single-method interface that supplies an untyped Object through get.
 */
package unnamed;

public interface ValueProvider4 {
    Object get();
}
