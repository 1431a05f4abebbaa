/*
 * A teaser action check that always reports itself enabled.
 */
package unnamed;

public final class AlwaysTrueCheck implements TeaserActions {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
