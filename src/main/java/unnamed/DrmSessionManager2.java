/*
 * Defines a DRM session manager contract and a DUMMY implementation whose acquire and release do
 * nothing. DUMMY reports crypto type 1 for formats whose o is set and 0 otherwise. For those
 * formats it returns a session provider built from a new asa and the value 6001.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionManager2 {
    public static final DrmSessionManager2 DUMMY = new DrmSessionManager2() {

        @Override
        public final void release() {
        }

        @Override
        public final void acquire() {
        }

        @Override
        public final zq2 createSession(Looper looper, gr2.a eventDispatcher, xl3 format) {
            // A format without o gets no session, so null is returned.
            if (format.o == null) {
                return null;
            }
            return new DrmSessionProvider(new zq2.a(new asa(), 6001));
        }

        @Override
        public final int getCryptoType(xl3 format) {
            return format.o != null ? 1 : 0;
        }

        @Override
        public final DrmSessionReference preacquireSession(Looper looper, gr2.a eventDispatcher, xl3 format) {
            // Preacquisition always returns the shared EMPTY reference, whatever the format.
            return DrmSessionReference.EMPTY;
        }
    };

    public interface DrmSessionReference {
        public static final v52 EMPTY = new v52();

        void release();
    }

    void acquire();

    zq2 createSession(Looper looper, gr2.a eventDispatcher, xl3 format);

    int getCryptoType(xl3 format);

    DrmSessionReference preacquireSession(Looper looper, gr2.a eventDispatcher, xl3 format);

    void release();
}
