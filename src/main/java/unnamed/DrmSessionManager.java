/*
 * Interface for DRM session handling, with DEFAULT as a manager that supports no DRM. DEFAULT
 * reports crypto type 1 for a format with drmInitData and 0 otherwise. It returns no session for
 * clear content and, for protected content, a PlaceholderDrmSession holding an UnsupportedDrmError
 * with code 6001. Its setPlayer, prepare and release do nothing, and every reference it hands out
 * is DrmSessionReference.NO_OP.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionManager {
	DrmSessionManager DEFAULT = new DrmSessionManager() {
		@Override
		public final void setPlayer(Looper looper, PlayerIdentity playerId) {
		}

		@Override
		public final int getCryptoType(TrackFormat trackFormat) {
			return trackFormat.drmInitData != null ? 1 : 0;
		}

		@Override
		public final DrmSession acquireSession(DrmEventListener.EventDispatcher eventDispatcher, TrackFormat format) {
			if (format.drmInitData == null) {
				return null;
			} else {
				DrmSession.SessionError drm = new DrmSession.SessionError(new UnsupportedDrmError(), 6001);
				PlaceholderDrmSession session = new PlaceholderDrmSession(drm);
				return session;
			}
		}

		@Override
		public final void prepare() {
		}

		@Override
		public final DrmSessionManager.DrmSessionReference getSessionRequirement(DrmEventListener.EventDispatcher eventDispatcher, TrackFormat format) {
			return DrmSessionReference.NO_OP;
		}

		@Override
		public final void release() {
		}
	};

	int getCryptoType(TrackFormat format);



	DrmSessionReference getSessionRequirement(DrmEventListener.EventDispatcher mediaPeriodId, TrackFormat format);

	DrmSession acquireSession(DrmEventListener.EventDispatcher mediaPeriodId, TrackFormat format);

	void prepare();

	void release();

	void setPlayer(Looper playbackLooper, PlayerIdentity meiClipManager);

	public static interface DrmSessionReference {
		IndexedAction NO_OP = new IndexedAction(2);

		void notifyReleased();


	}



}
