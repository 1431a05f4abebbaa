package unnamed;

/**
 * Only the cast and null check run; listeners receive nothing.
 */
public final class NoOpCallback implements ListenerSet.Event {
    @Override
    public void invoke(Object obj) {
        ((kb) obj).getClass();
    }
}
