/*
 * Marker interface that extends ComposeMarker and adds no members.
 */
package unnamed;

public interface ContainerMarker extends ComposeMarker {
}
