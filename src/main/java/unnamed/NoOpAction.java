/*
 * Shared single-argument callback that only checks its argument is a Counter and returns gra.a.
 */
package unnamed;

public final class NoOpAction extends u05 implements zq3 {
    public static final NoOpAction INSTANCE = new NoOpAction(1);

    @Override // unnamed.zq3
    public final Object invoke(Object obj) {
        // A non-Counter argument throws ClassCastException, while null passes the cast.
        Counter counter = (Counter) obj;
        return gra.a;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
