/*
 * Two-argument function that takes a composer and an Integer, and creates a new StateHolder
 * starting at 0 inside a replaceable group.
 */
package unnamed;

public final class StateFactory implements Function2 {
    public StateFactory() {
    }

    @Override
    public final Object invoke(final Object obj, final Object o) {
        final ActionEvent composer = (ActionEvent) obj;
        ((Integer) o).getClass();
        // The start and end calls must stay paired so the composer's group structure remains
        // balanced.
        composer.startReplaceableGroup(-284981363);
        final StateHolder cachedState = new StateHolder(0);
        composer.endReplaceableGroup();
        return cachedState;
    }
}
