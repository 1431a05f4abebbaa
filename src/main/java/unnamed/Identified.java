/*
 * Exposes an integer identifier through a single getter.
 */
package unnamed;

public interface Identified {
    int getId();
}
