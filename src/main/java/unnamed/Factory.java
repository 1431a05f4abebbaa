/*
 * Supplies new instances through create().
 */
package unnamed;

public interface Factory<T> {

    Object create();
}
