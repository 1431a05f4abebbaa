/*
 * Passes each onEvent to the owner's onChildSourceInfoRefreshed, with the payload fixed at
 * construction placed ahead of the caller and the timeline.
 */
package unnamed;

public final class DelegatingListener implements Listeners.Callback {
    public final ChildSourceRegistry owner;
    public final Object payload;

    public DelegatingListener(ChildSourceRegistry mediaSource, Object payload) {
        this.owner = mediaSource;
        this.payload = payload;
    }

    @Override
    public final void onEvent(SourceInfo mediaSourceCaller, Timeline timeline) {
        this.owner.onChildSourceInfoRefreshed(this.payload, mediaSourceCaller, timeline);
    }
}
