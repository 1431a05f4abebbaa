/*
 * Holds one int position, fixed at construction, as a PositionState.Base subtype.
 */
package unnamed;

public final class PositionHolder extends PositionState.Base {
    public final int position;

    public PositionHolder(int i) {
        this.position = i;
    }
}
