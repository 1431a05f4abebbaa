/*
 * Exposes a result value together with a Timeline anchor through two getters.
 */
package unnamed;

public interface ResultSource {
    Object getValue();

    Timeline getAnchor();
}
