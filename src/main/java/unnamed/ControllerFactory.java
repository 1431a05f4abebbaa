/*
 * Creates a node collector for a given animation host and layer.
 */
package unnamed;

public interface ControllerFactory {
    NodeCollector create(AnimationHost host, AnimationLayer layer);
}
