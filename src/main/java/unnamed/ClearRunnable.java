/*
 * Adapts a Clearable to Runnable; each run calls clear on the handle given at construction.
 */
package unnamed;

public final class ClearRunnable implements Runnable {
    public final Clearable handle;

    public ClearRunnable(Clearable handle) {
        this.handle = handle;
    }

    @Override
    public final void run() {
        this.handle.clear();
    }
}
