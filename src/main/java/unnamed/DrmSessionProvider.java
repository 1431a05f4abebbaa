/*
 * A session handle that never holds a session. Acquire and release do nothing, no session can be
 * acquired, no crypto config is given, no secure decoder is required, and the UUID is the nil
 * UUID. Only the listener passed at construction is kept and returned.
 */
package unnamed;

import java.util.UUID;

public final class DrmSessionProvider implements DrmSessionHandle {
    public final DrmSessionHandle.Listener listener;

    public DrmSessionProvider(DrmSessionHandle.Listener listener) {
        this.listener = listener;
    }

    @Override // unnamed.DrmSessionHandle
    public final void acquireSession(SessionEventListener.Dispatcher dispatcher) {
    }

    @Override // unnamed.DrmSessionHandle
    public final boolean canAcquireSession() {
        return false;
    }

    @Override // unnamed.DrmSessionHandle
    public final CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override // unnamed.DrmSessionHandle
    public final int getState() {
        // The state is the constant 1, whatever calls came before.
        return 1;
    }

    @Override // unnamed.DrmSessionHandle
    public final UUID getUuid() {
        return Uuids.NIL;
    }

    @Override // unnamed.DrmSessionHandle
    public final void releaseSession(SessionEventListener.Dispatcher dispatcher) {
    }

    @Override // unnamed.DrmSessionHandle
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override // unnamed.DrmSessionHandle
    public final DrmSessionHandle.Listener getListener() {
        return this.listener;
    }
}
