/*
 * When invoked with an ol4, records the stored provider under the key "offset" in its a field and
 * returns gra.a.
 */
package unnamed;

public final class OffsetPropertyWriter implements zq3 {
    public final zq3 offsetProvider;

    public OffsetPropertyWriter(zq3 offsetProvider) {
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ol4 info = (ol4) obj;
        info.getClass();
        info.a.b("offset", this.offsetProvider);
        return gra.a;
    }
}
