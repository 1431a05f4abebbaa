/*
 * Keeps a map from caller-chosen ids to child MediaSource instances and drives every child from
 * this source's own lifecycle. prepareChildSource registers one ForwardingEventListener per child
 * on this.handler, then prepares the child with this.transferListener and this.playerId, so
 * handler and playerId must be set before any child is added. enableInternal, disableInternal and
 * releaseSourceInternal fan out to every registered child, using the DelegatingListener stored for
 * it. Events a child reports pass through its ForwardingEventListener, which rewrites them with
 * the overridable id, window-index and media-time mappings and re-dispatches them to this source's
 * own listeners.
 */
package unnamed;

import android.os.Handler;

import j$.util.Objects;

import java.io.IOException;
import java.util.HashMap;

/**
 * Subclasses supply the period-id mapping and the timeline callback; the window-index and time
 * mappings default to identity.
 */
public abstract class ChildSourceRegistry<T> extends BaseSource {
    public Handler handler;
    public TransferListener transferListener;
    /**
     * Holds one entry per id, from prepareChildSource until releaseSourceInternal clears the map.
     */
    public final HashMap<T, ChildSourceRegistry.ChildSourceInfo<T>> childSources = new HashMap<>();

    public final void prepareChildSource(T id, MediaSource source) {
        HashMap<T, ChildSourceInfo<T>> childSources = this.childSources;
        // A duplicate id fails here before any listener is created, so an existing child is never
        // replaced.
        Preconditions.checkArgument(!childSources.containsKey(id));
        DelegatingListener delegatingListener = new DelegatingListener(this, id);
        ForwardingEventListener forwardingEventListener = new ForwardingEventListener(id);
        childSources.put(id, new ChildSourceInfo<>(source, delegatingListener, forwardingEventListener));
        Handler handler = this.handler;
        // Throws NullPointerException when no handler is set; by that point the id is already
        // stored in childSources.
        handler.getClass();
        // One listener object receives both media and DRM events, and releaseSourceInternal later
        // removes that same object from both.
        source.addEventListener(handler, forwardingEventListener);
        Handler handler2 = this.handler;
        handler2.getClass();
        source.addDrmEventListener(handler2, forwardingEventListener);
        TransferListener transferListener = this.transferListener;
        PlayerId playerId = this.playerId;
        Preconditions.checkNotNull(playerId);
        source.prepareSource(delegatingListener, transferListener, playerId);
        // A child prepared while no caller is enabled starts out disabled.
        if (enabledCallers.isEmpty()) {
            source.disable(delegatingListener);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // Stops at the first child that throws, so children later in the HashMap's unspecified
        // order are not checked.
        for (ChildSourceInfo<T> childSourceInfo : childSources.values()) {
            childSourceInfo.source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final void disableInternal() {
        for (ChildSourceInfo<T> childSourceInfo : childSources.values()) {
            // Each child is disabled with the same DelegatingListener it was prepared with.
            childSourceInfo.source.disable(childSourceInfo.caller);
        }
    }

    @Override
    public final void enableInternal() {
        for (ChildSourceInfo<T> childSourceInfo : childSources.values()) {
            childSourceInfo.source.enable(childSourceInfo.caller);
        }
    }

    @Override
    public void releaseSourceInternal() {
        HashMap<T, ChildSourceInfo<T>> childSources = this.childSources;
        for (ChildSourceInfo<T> childSourceInfo : childSources.values()) {
            MediaSource mediaSource = childSourceInfo.source;
            ForwardingEventListener forwardingEventListener = childSourceInfo.eventListener;
            // Each child is released before its listeners are removed; clearing the map afterwards
            // lets the same ids be prepared again.
            mediaSource.releaseSource(childSourceInfo.caller);
            mediaSource.removeEventListener(forwardingEventListener);
            mediaSource.removeDrmEventListener(forwardingEventListener);
        }
        childSources.clear();
    }

    /**
     * Returns the time unchanged by default. When an override changes either bound,
     * adjustMediaLoadData builds a new MediaLoadData.
     */
    public long getMediaTimeForChildMediaTime(long mediaTimeMs, Object id) {
        return mediaTimeMs;
    }

    /**
     * Returns the index unchanged by default. shouldForward rebuilds its dispatchers whenever the
     * mapped index differs from the one they were built for.
     */
    public int getWindowIndexForChildWindowIndex(int windowIndex, Object id) {
        return windowIndex;
    }

    /**
     * Returning null makes shouldForward drop that child's event.
     */
    public abstract MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(T id, MediaSource.MediaPeriodId mediaPeriodId);

    public abstract void onChildSourceInfoRefreshed(Object id, BaseSource source, Timeline timeline);

    /**
     * Keeps the exact caller and listener objects so that enabling, disabling, releasing and
     * listener removal all use the instances that were registered.
     */
    public static final class ChildSourceInfo<T> {
        public final MediaSource source;
        public final DelegatingListener caller;
        public final ChildSourceRegistry<T>.ForwardingEventListener eventListener;

        public ChildSourceInfo(MediaSource mediaSource, DelegatingListener delegatingListener, ChildSourceRegistry<T>.ForwardingEventListener forwardingEventListener) {
            this.source = mediaSource;
            this.caller = delegatingListener;
            this.eventListener = forwardingEventListener;
        }
    }

    /**
     * Bridges one child's events to this source. Every callback first passes shouldForward, then
     * dispatches on the dispatcher that shouldForward has just made current.
     */
    public final class ForwardingEventListener implements MediaEventListener, DrmEventListener {
        /**
         * Starts from createEventDispatcher(null); shouldForward replaces it when the window index
         * or period id changes.
         */
        public MediaEventListener.EventDispatcher mediaSourceEventDispatcher = ChildSourceRegistry.this.createEventDispatcher(null);
        public DrmEventListener.DrmEventDispatcher drmEventDispatcher;
        public final T childId;

        public ForwardingEventListener(T id) {
            DrmEventListener.DrmEventDispatcher parentDrmDispatcher = ChildSourceRegistry.this.drmEventDispatcher;
            // Copies the parent's DRM listeners with window index 0 and no period id, so a first
            // DRM event for window 0 with no period reuses this dispatcher.
            drmEventDispatcher = new DrmEventListener.DrmEventDispatcher(parentDrmDispatcher.listeners, 0, null);
            childId = id;
        }

        @Override
        public final void onLoadError(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
            if (shouldForward(i, mediaPeriodId)) {
                MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
                MediaLoadData adjustedLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
                eventDispatcher.dispatch(new LoadErrorEvent(eventDispatcher, loadEventInfo, adjustedLoadData, iOException, wasCanceled));
            }
        }

        @Override
        public final void onDrmKeysLoaded(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldForward(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmKeysLoaded();
            }
        }

        @Override
        public final void onDrmKeysRemoved(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldForward(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmKeysRemoved();
            }
        }

        @Override
        public final void onDrmKeysRestored(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldForward(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmKeysRestored();
            }
        }

        /**
         * Maps the child's window index and period id into this source's terms and makes both
         * dispatchers match them. A dispatcher is rebuilt only when something differs, so repeated
         * events for one period reuse it. Example: with dispatchers built for window 0, an event
         * mapped to window 2 builds new ones on the parent's listeners with index 2. A null period
         * id passes through as null, while a non-null id that maps to null returns false.
         */
        public final boolean shouldForward(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            T id = this.childId;
            ChildSourceRegistry<T> registry = ChildSourceRegistry.this;
            MediaSource.MediaPeriodId childPeriodId;
            if (mediaPeriodId != null) {
                childPeriodId = registry.getMediaPeriodIdForChildMediaPeriodId(id, mediaPeriodId);
                if (childPeriodId == null) {
                    return false;
                }
            } else {
                childPeriodId = null;
            }
            int childWindowIndex = registry.getWindowIndexForChildWindowIndex(windowIndex, id);
            MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
            // Breaking out of this block keeps the current media dispatcher when both its index
            // and its period id already match.
            updateEventDispatcher: {
                if (eventDispatcher.windowIndex == childWindowIndex) {
                    MediaSource.MediaPeriodId currentPeriodId = eventDispatcher.mediaPeriodId;
                    int sdkInt = PlatformUtil.SDK_INT;
                    if (Objects.equals(currentPeriodId, childPeriodId)) {
                        break updateEventDispatcher;
                    }
                }
                MediaEventListener.EventDispatcher parentDispatcher = registry.eventDispatcher;
                this.mediaSourceEventDispatcher = new MediaEventListener.EventDispatcher(parentDispatcher.listeners, childWindowIndex, childPeriodId);
            }
            DrmEventListener.DrmEventDispatcher drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.windowIndex == childWindowIndex) {
                MediaSource.MediaPeriodId currentPeriodId = drmDispatcher.mediaPeriodId;
                int sdkInt = PlatformUtil.SDK_INT;
                if (Objects.equals(currentPeriodId, childPeriodId)) {
                    return true;
                }
            }
            DrmEventListener.DrmEventDispatcher parentDrmDispatcher = registry.drmEventDispatcher;
            this.drmEventDispatcher = new DrmEventListener.DrmEventDispatcher(parentDrmDispatcher.listeners, childWindowIndex, childPeriodId);
            return true;
        }

        /**
         * Returns the original object when neither time bound changes, so the default identity
         * mapping allocates nothing.
         */
        public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData, MediaSource.MediaPeriodId mediaPeriodId) {
            long mediaStartTimeMs = mediaLoadData.mediaStartTimeMs;
            ChildSourceRegistry<T> registry = ChildSourceRegistry.this;
            T id = this.childId;
            long adjustedStartTimeMs = registry.getMediaTimeForChildMediaTime(mediaStartTimeMs, id);
            long mediaEndTimeMs = mediaLoadData.mediaEndTimeMs;
            long adjustedEndTimeMs = registry.getMediaTimeForChildMediaTime(mediaEndTimeMs, id);
            if (adjustedStartTimeMs == mediaStartTimeMs && adjustedEndTimeMs == mediaEndTimeMs) {
                return mediaLoadData;
            }
            return new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, adjustedStartTimeMs, adjustedEndTimeMs);
        }

        @Override
        public final void onDrmSessionManagerError(int i, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
            if (shouldForward(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmSessionManagerError(error);
            }
        }

        @Override
        public final void onDownstreamFormatChanged(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (shouldForward(i, mediaPeriodId)) {
                MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
                MediaLoadData adjustedLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
                eventDispatcher.dispatch(new DownstreamFormatChangedEvent(eventDispatcher, adjustedLoadData));
            }
        }

        @Override
        public final void onUpstreamDiscarded(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (shouldForward(i, mediaPeriodId)) {
                MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
                MediaLoadData adjustedLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
                MediaSource.MediaPeriodId dispatcherPeriodId = eventDispatcher.mediaPeriodId;
                // After shouldForward, the dispatcher's period id equals the mapped id. For an
                // event that arrived without a period id it is null, and getClass throws
                // NullPointerException.
                dispatcherPeriodId.getClass();
                eventDispatcher.dispatch(new UpstreamDiscardedEvent(eventDispatcher, dispatcherPeriodId, adjustedLoadData));
            }
        }

        @Override
        public final void onDrmSessionAcquired(int i, MediaSource.MediaPeriodId mediaPeriodId, int state) {
            if (shouldForward(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmSessionAcquired(state);
            }
        }

        @Override
        public final void onLoadCanceled(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (shouldForward(i, mediaPeriodId)) {
                MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
                MediaLoadData adjustedLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
                eventDispatcher.dispatch(new LoadCanceledEvent(eventDispatcher, loadEventInfo, adjustedLoadData));
            }
        }

        @Override
        public final void onLoadCompleted(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (shouldForward(i, mediaPeriodId)) {
                MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
                MediaLoadData adjustedLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
                eventDispatcher.dispatch(new LoadCompletedEvent(eventDispatcher, loadEventInfo, adjustedLoadData));
            }
        }

        @Override
        public final void onLoadStarted(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (shouldForward(i, mediaPeriodId)) {
                MediaEventListener.EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
                MediaLoadData adjustedLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
                eventDispatcher.dispatch(new LoadStartedEvent(eventDispatcher, loadEventInfo, adjustedLoadData));
            }
        }
    }
}
