/*
 * Adapts a one-argument zq3 call. invoke casts its argument to kh8, and getClass() throws on null,
 * so V0 is never reached with null. It then passes the value with the stored ur8 to V0 on the
 * owner's b field and returns gra.a.
 */
package unnamed;

public final class ConsumerAction implements zq3 {
    public final xq8 owner;
    public final ur8 callback;

    public ConsumerAction(xq8 owner, ur8 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        kh8 connection = (kh8) o;
        connection.getClass();
        this.owner.b.V0(connection, this.callback);
        return gra.a;
    }
}
