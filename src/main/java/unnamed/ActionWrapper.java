/*
 * Wraps an xq3 so that invoking it runs the wrapped one, discards its result and returns gra.a.
 */
package unnamed;

public final class ActionWrapper implements xq3 {

    public ActionWrapper(xq3 playbackView) {
        this.compiledPlayerView = playbackView;
    }

    @Override
    public final Object invoke() {
        compiledPlayerView.invoke();
        return gra.a;
    }

    public final xq3 compiledPlayerView;
}
