/*
 * Single-method source that hands out a SharedMarker from get().
 */
package unnamed;

public interface Provider2 {
    SharedMarker get();
}
