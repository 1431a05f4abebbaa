/*
 * Runnable that calls a Callable and passes its return value or its exception to the owner's
 * CompletableResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final ResultFutureTask owner;

    public CallableRunnable(Callable callable, ResultFutureTask resultFutureTask) {
        this.callable = callable;
        this.owner = resultFutureTask;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        CompletableResult result = this.owner.this$0;
        try {
            result.setResult(callable.call());
        } catch (Exception e) {
            result.setError(e);
        }
    }
}
