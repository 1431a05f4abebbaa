/*
 * Shared single-argument callback that sets the key hx8.o to the unit gra.a on the received px8
 * and returns that same unit.
 */
package unnamed;

public final class ScopeAction extends u05 implements zq3 {
    public static final ScopeAction INSTANCE = new ScopeAction(1);

    @Override // unnamed.zq3
    public final Object invoke(Object obj) {
        px8 semanticsPropertyReceiver = (px8) obj;
        // A null receiver fails here with NullPointerException before any key is set.
        semanticsPropertyReceiver.getClass();
        kx4<Object>[] properties = lx8.a;
        ox8 key = hx8.o;
        gra unit = gra.a;
        semanticsPropertyReceiver.a(key, unit);
        return unit;
    }

    public ScopeAction(int i) {
        super(i);
    }
}
