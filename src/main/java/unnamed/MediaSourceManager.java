/*
 * Combines several child media sources under one parent, keyed by an id of type T.
 * prepareChildSource registers a child with a new EventForwarder and ChildEventListener and passes
 * them to the child's i, c and d methods. The enable, disable and release hooks then walk every
 * registered child. Events a child reports reach its ChildEventListener, which maps the period id
 * through getMediaPeriodIdForChildMediaPeriodId and re-emits each event through dispatchers
 * derived from the parent's. Subclasses supply onChildSourceInfoRefreshed and may override the id
 * mapping.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class MediaSourceManager<T> extends BaseMediaSource {
    public Handler handler;
    public TransferListener transferListener;
    /**
     * Holds one holder per id; entries stay until releaseSourceInternal clears the whole map.
     */
    public final HashMap<T, MediaSourceHolder<T>> childSources = new HashMap<>();
    /**
     * Each id is prepared once. handler must already be set: the holder is stored in the map
     * before Objects.requireNonNull runs, so a null handler throws after the entry exists but
     * before the child gets its listener.
     */
    public final void prepareChildSource(T id, MediaSource mediaSource) {
        Assertions.b(!this.childSources.containsKey(id));
        EventForwarder eventForwarder = new EventForwarder(this, id);
        ChildEventListener childEventListener = new ChildEventListener(id);
        this.childSources.put(id, new MediaSourceHolder<>(mediaSource, eventForwarder, childEventListener));
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        mediaSource.i(handler, childEventListener);
        Handler handler2 = this.handler;
        Objects.requireNonNull(handler2);
        mediaSource.c(handler2, childEventListener);
        mediaSource.d(eventForwarder, this.transferListener);
        // When the inherited enabledMediaSourceCallers set is empty, the child's k method is
        // called with the forwarder right after preparation, the same call disableInternal makes
        // for each child.
        if (this.enabledMediaSourceCallers.isEmpty()) {
            mediaSource.k(eventForwarder);
        }
    }
    @Override
    public final void enableInternal() {
        for (MediaSourceHolder<T> mediaSourceHolder : this.childSources.values()) {
            mediaSourceHolder.mediaSource.f(mediaSourceHolder.sourceListener);
        }
    }
    @Override
    public final void disableInternal() {
        for (MediaSourceHolder<T> mediaSourceHolder : this.childSources.values()) {
            mediaSourceHolder.mediaSource.k(mediaSourceHolder.sourceListener);
        }
    }
    @Override
    public void releaseSourceInternal() {
        for (MediaSourceHolder<T> mediaSourceHolder : this.childSources.values()) {
            MediaSource mediaSource = mediaSourceHolder.mediaSource;
            ChildEventListener childEventListener = mediaSourceHolder.eventListener;
            mediaSource.l(mediaSourceHolder.sourceListener);
            mediaSource.h(childEventListener);
            mediaSource.e(childEventListener);
        }
        this.childSources.clear();
    }
    /**
     * Returns the id unchanged by default; a subclass may return a different id, or null to have
     * shouldDispatchEvent drop the child's event.
     */
    public MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(T id, MediaSource.MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }
    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        Iterator<MediaSourceHolder<T>> it = this.childSources.values().iterator();
        while (it.hasNext()) {
            it.next().mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }
    /**
     * Ties a child source to the forwarder and listener created for it, so enable, disable and
     * release reach the same objects that preparation registered.
     */
    public static final class MediaSourceHolder<T> {
        public final MediaSource mediaSource;
        public final EventForwarder sourceListener;
        public final MediaSourceManager<T>.ChildEventListener eventListener;

        public MediaSourceHolder(MediaSource mediaSource, EventForwarder eventForwarder, MediaSourceManager<T>.ChildEventListener childEventListener) {
            this.mediaSource = mediaSource;
            this.sourceListener = eventForwarder;
            this.eventListener = childEventListener;
        }
    }
    /**
     * Left to subclasses to handle a child's new timeline, which is identified by its id.
     */
    public abstract void onChildSourceInfoRefreshed(Object id, BaseMediaSource baseMediaSource, Timeline timeline);

    public final class ChildEventListener implements MediaSourceEventListener, DrmSessionEventListener {
        public DrmSessionEventListener.EventDispatcher drmEventDispatcher;
        public MediaSourceEventListener.EventDispatcher eventDispatcher;
        public final T id;

        /**
         * The event dispatcher starts from createEventDispatcher with a null period id. The drm
         * dispatcher starts with 0 and no period id, built on the parent's c; shouldDispatchEvent
         * replaces both once an event carries other values.
         */
        public ChildEventListener(T id) {
            this.eventDispatcher = MediaSourceManager.this.createEventDispatcher((MediaSource.MediaPeriodId) null);
            DrmSessionEventListener.EventDispatcher parentDrmDispatcher = MediaSourceManager.this.drmEventDispatcher;
            this.drmEventDispatcher = new DrmSessionEventListener.EventDispatcher(parentDrmDispatcher.c, 0, null);
            this.id = id;
        }
        /**
         * Each callback below follows one pattern: an event whose period id cannot be mapped is
         * dropped, and any other event goes to the current dispatcher with its load data passed
         * through correctMediaLoadData.
         */
        @Override
        public final void onLoadStarted(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(i, mediaPeriodId)) {
                this.eventDispatcher.h(loadEventInfo, correctMediaLoadData(mediaLoadData));
            }
        }
        @Override
        public final void onLoadCompleted(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(i, mediaPeriodId)) {
                this.eventDispatcher.m(loadEventInfo, correctMediaLoadData(mediaLoadData));
            }
        }
        @Override
        public final void onLoadCanceled(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(i, mediaPeriodId)) {
                this.eventDispatcher.e(loadEventInfo, correctMediaLoadData(mediaLoadData));
            }
        }
        @Override
        public final void onLoadError(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
            if (shouldDispatchEvent(i, mediaPeriodId)) {
                this.eventDispatcher.k(loadEventInfo, correctMediaLoadData(mediaLoadData), iOException, wasCanceled);
            }
        }
        @Override
        public final void onUpstreamDiscarded(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(i, mediaPeriodId)) {
                this.eventDispatcher.c(correctMediaLoadData(mediaLoadData));
            }
        }
        @Override
        public final void onDownstreamFormatChanged(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(i, mediaPeriodId)) {
                this.eventDispatcher.n(correctMediaLoadData(mediaLoadData));
            }
        }
        // Maps the child's period id and refreshes the dispatchers when the window or period changed
        public final boolean shouldDispatchEvent(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            MediaSource.MediaPeriodId mediaPeriodId2;
            // A null period id passes through as null, while a non-null id that maps to null means
            // the event is discarded.
            if (mediaPeriodId != null) {
                mediaPeriodId2 = MediaSourceManager.this.getMediaPeriodIdForChildMediaPeriodId(this.id, mediaPeriodId);
                if (mediaPeriodId2 == null) {
                    return false;
                }
            } else {
                mediaPeriodId2 = null;
            }
            MediaSourceEventListener.EventDispatcher dispatcher = this.eventDispatcher;
            // A dispatcher is rebuilt from the parent's c with the new index and mapped id, the
            // event dispatcher with 0L as its last argument; when both already match, they are
            // reused as they are.
            if (dispatcher.a != i || !Util.areEqual(dispatcher.b, mediaPeriodId2)) {
                MediaSourceEventListener.EventDispatcher parentDispatcher = MediaSourceManager.this.eventDispatcher;
                this.eventDispatcher = new MediaSourceEventListener.EventDispatcher(parentDispatcher.c, i, mediaPeriodId2, 0L);
            }
            DrmSessionEventListener.EventDispatcher drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.a != i || !Util.areEqual(drmDispatcher.b, mediaPeriodId2)) {
                DrmSessionEventListener.EventDispatcher parentDrmDispatcher = MediaSourceManager.this.drmEventDispatcher;
                this.drmEventDispatcher = new DrmSessionEventListener.EventDispatcher(parentDrmDispatcher.c, i, mediaPeriodId2);
            }
            return true;
        }
        public final MediaLoadData correctMediaLoadData(MediaLoadData mediaLoadData) {
            long startTime = mediaLoadData.f;
            long endTime = mediaLoadData.g;
            return (startTime == startTime && endTime == endTime) ? mediaLoadData : new MediaLoadData(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, startTime, endTime);
        }
    }
}
