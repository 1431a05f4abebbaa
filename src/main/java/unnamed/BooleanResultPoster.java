/*
 * Runnable that asks its source for a boolean result only when run and passes that value straight
 * to the callback.
 */
package unnamed;

public final class BooleanResultPoster implements Runnable {
    public final BooleanSource source;
    public final ResultCallback callback;

    public BooleanResultPoster(BooleanSource booleanSource, ResultCallback resultCallback) {
        this.source = booleanSource;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.source.getResult());
    }
}
