/*
 * Bundles a priority, an overflow strategy, an execution context and a value stream into one
 * immutable entry.
 */
package unnamed;

public final class KeyedEntry<T> {
    public final ValueStream<T> factory;

    public final int priority;

    public final OverflowStrategy scheduler;

    public final ExecutionContext registry;

    /**
     * The parameter names differ from the field names: autoDropping becomes scheduler,
     * currentContext becomes registry, and factoryBlock becomes factory.
     */
    public KeyedEntry(final int priority, final OverflowStrategy autoDropping, final ExecutionContext currentContext, final ValueStream<T> factoryBlock) {
        this.factory = factoryBlock;
        this.priority = priority;
        this.scheduler = autoDropping;
        this.registry = currentContext;
    }
}
