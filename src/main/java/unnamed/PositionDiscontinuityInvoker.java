/*
 * Listener event that reports a position discontinuity with only the stored index; the
 * constructor's events object and both position infos are dropped and never reach the listener.
 */
package unnamed;

public final class PositionDiscontinuityInvoker implements ListenerSet.Event {
    public final int positionIndex;

    public PositionDiscontinuityInvoker(PlayerEventListener.Events events, int positionIndex, PlayerListener2.PositionInfo oldPosition, PlayerListener2.PositionInfo newPosition) {
        this.positionIndex = positionIndex;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;
        listener.getClass();
        listener.onPositionDiscontinuity(this.positionIndex);
    }
}
