/*
 * One method that builds a RenderNodeHandle for a given CoordinatorNode.
 */
package unnamed;

public interface RenderNodeFactory {
  RenderNodeHandle create(CoordinatorNode nodeCoordinator);
}
