/*
 * Contract for objects that expose their current state as a ComposeKey.
 */
package unnamed;

public interface StateHolder2 {
    ComposeKey getState();
}
