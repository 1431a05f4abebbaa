/*
 * DRM session handle with fixed answers: state 1, not legacy, no crypto config and no supported
 * MIME type. Adding or removing event listeners has no effect. It only holds the listener passed
 * in and reports the shared uuid from MediaConstants.
 */
package unnamed;

import java.util.UUID;

public final class PlaceholderDrmSession implements DrmSessionHandle {
    public final DrmSessionHandle.Listener listener;

    public PlaceholderDrmSession(DrmSessionHandle.Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public boolean isLegacy() {
        return false;
    }

    @Override
    public void addEventListener(DrmEventListener.Dispatcher eventListener) {
    }

    @Override
    public void removeEventListener(DrmEventListener.Dispatcher eventListener) {
    }

    @Override
    public DrmSessionHandle.Listener getEventListener() {
        return this.listener;
    }

    @Override
    public CryptoSettings getCryptoConfig() {
        return null;
    }

    @Override
    public boolean isSupported(String mimeType) {
        return false;
    }

    @Override
    public UUID getUuid() {
        return MediaConstants.uuid;
    }
}
