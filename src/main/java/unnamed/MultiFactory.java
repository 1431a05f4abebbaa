/*
 * Produces one of four values chosen by kind, each built from the same target object.
 */
package unnamed;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

public final class MultiFactory implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Wraps the fragment's current adapter in a new ItemTouchCallback.
            case 0:
                BookmarksFragment bookmarksFragment = (BookmarksFragment) target;
                BookmarksFragment.Companion companion = BookmarksFragment.INSTANCE;
                BookmarksRecyclerAdapter adapter = bookmarksFragment.getAdapter();
                return new BookmarksRecyclerAdapter.ItemTouchCallback(adapter);
            // A null label yields null rather than a wrapper.
            case 1:
                String label = ((MetadataHolder) target).label;
                return label != null ? new StringWrapper(label) : null;
            // Interpolates between 24 and 16 by the header fraction; under linear interpolation a
            // fraction of 0.5 gives Dp 20.
            case 2:
                return new Dp(MathUtils.lerp(24.0f, 16.0f, ((CollapsingHeader.Fraction) target).invoke()));
            // Any kind other than 0 to 2 treats the target as a WebSocketWriter and passes it to
            // RealWebSocket.a.
            default:
                return RealWebSocket.a((WebSocketWriter) target);
        }
    }

    public MultiFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
