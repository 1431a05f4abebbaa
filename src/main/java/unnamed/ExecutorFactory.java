/*
 * Produces a value by kind each time invoke runs: kind 0 wraps Track.Holder.INSTANCE in a new
 * ValueBox, and any other kind creates a new single-thread scheduled executor.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorFactory implements NullaryFunction {
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ValueBox<>(Track.Holder.INSTANCE);
            default:
                return Executors.newSingleThreadScheduledExecutor();
        }
    }
}
