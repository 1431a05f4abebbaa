/*
 * Function reference to the four-boolean ToggleStates.State constructor, shared as INSTANCE and
 * set up through d7 with 5. n unboxes its first four arguments, so a null or a non-Boolean throws,
 * and it never reads the fifth.
 */
package unnamed;

public final class ToggleStateFactory extends d7 implements qr3 {
    public static final ToggleStateFactory INSTANCE = new ToggleStateFactory(5, ToggleStates.State.class, "<init>(ZZZZ)V", 4);

    public ToggleStateFactory(int arity, Class owner, String signature, int flags) {
        super(arity, owner, signature, flags);
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new ToggleStates.State(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue(), ((Boolean) obj4).booleanValue());
    }
}
