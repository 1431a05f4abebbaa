/*
 * Supplies a vl4 value; the shared INSTANCE returns whatever bm4.a_4.a() yields on each call.
 */
package unnamed;

public interface ClientInfoSource {
    vl4 get();

    final class ClientInfoSourceImpl implements ClientInfoSource {
        public static final ClientInfoSource.ClientInfoSourceImpl INSTANCE = new ClientInfoSource.ClientInfoSourceImpl();

        @Override
        public final vl4 get() {
            return bm4.a_4.a();
        }
    }
}
