/*
 * Loads a request as a suspend-style call that takes a continuation; Source supplies a SourceKey.
 */
package unnamed;

public interface Loader {
    Object load(LoadRequest request, Continuation2 continuation);

    interface Source {
        SourceKey get();
    }
}
