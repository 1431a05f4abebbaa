/*
 * A bound function reference whose invoke casts the stored receiver to ReceiverTarget and returns
 * its compute() result. Any other receiver throws ClassCastException.
 */
package unnamed;

public final class ReceiverCallReference extends FunctionReferenceBase implements Function0 {

    @Override
    public final Object invoke() {
        return ((ReceiverTarget) this.receiver).compute();
    }

    public ReceiverCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
