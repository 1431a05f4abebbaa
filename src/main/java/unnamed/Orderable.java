/*
 * Marker interface for types comparable with any other Orderable.
 */
package unnamed;

public interface Orderable extends Comparable<Orderable> {}
