package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts every runnable to the main thread.
 */
public final class MainThreadExecutor implements Executor {
    public final nqb mainHandler;

    public MainThreadExecutor() {
        nqb handler = new nqb(Looper.getMainLooper());
        Looper.getMainLooper();
        mainHandler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every runnable goes through mainHandler, which is bound to the main looper at 734.
        mainHandler.post(runnable);
    }
}
