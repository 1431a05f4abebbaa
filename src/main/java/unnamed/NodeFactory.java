/*
 * Single-method factory that produces a MediaSource for a given Scope.
 */
package unnamed;

public interface NodeFactory {
    MediaSource create(Scope scope);
}
