/*
 * One-argument callback whose action is chosen by kind. Kind 0 checks a Node's item key against a
 * Registry; any other kind stores a Float in a LazyState and returns Unit.
 */
package unnamed;

public final class DispatchingConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // True only when the registry has no entry for the node's item key.
                return Boolean.valueOf(!((Registry) target).entries.containsKey(((Node) p1).item.key));
            default:
                ((LazyState) target).setValue((Float) p1);
                return Unit.INSTANCE;
        }
    }
}
