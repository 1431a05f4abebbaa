/*
 * A property reference that serves as its own reflected form: computeReflected returns this, and
 * invoke simply reads the value through get().
 */
package unnamed;

public class ReflectedPropertyReference extends i96 implements ix4 {
    public ReflectedPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final xw4 computeReflected() {
        // getClass() on t78.a only forces a null check.
        t78.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
