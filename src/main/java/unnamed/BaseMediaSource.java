/*
 * Provides the shared caller bookkeeping for media sources. prepareSource binds the source to the
 * first caller's looper and calls prepareSourceInternal once; later callers must use the same
 * looper and get the timeline immediately if one is already known. setTimeline stores the timeline
 * and pushes it to every caller. enabledCallers counts active callers, and onEnabled and
 * onDisabled fire only when that set goes from empty to non-empty or back. releaseSource disables
 * a caller, or fully resets and calls releaseSourceInternal when the last caller leaves.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSource {
    /**
     * Every caller that prepared the source and has not released it; releasing the last one
     * triggers releaseSourceInternal.
     */
    public final ArrayList<MediaSourceCaller> mediaSourceCallers = new ArrayList<>(1);
    /**
     * Callers currently enabled; a set, so enabling the same caller twice counts once.
     */
    public final HashSet<MediaSourceCaller> enabledCallers = new HashSet<>(1);
    public final MediaSourceEventListener.MediaSourceEventListenerList mediaSourceEventDispatcher = new MediaSourceEventListener.MediaSourceEventListenerList();
    public final DrmEventListener.DrmEventDispatcher drmEventDispatcher = new DrmEventListener.DrmEventDispatcher();
    public Timeline timeline;
    public Looper looper;

    @Override
    public final void disableInternal(MediaSourceCaller mediaSourceCaller) {
        // Because the empty state is sampled before removal, onDisabled fires only on the
        // transition to empty. Disabling an unknown caller on an empty set does nothing.
        boolean wasEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.remove(mediaSourceCaller);
        if(!wasEmpty && this.enabledCallers.isEmpty()) {
            this.onDisabled();
        }
    }

    public abstract void prepareSourceInternal(TransferListener transferListener);

    /**
     * onEnabled fires only when the first caller is added to an empty set.
     */
    @Override
    public final void enableInternal(MediaSourceCaller mediaSourceCaller) {
        // Fails when the source has not been prepared yet.
        Looper currentLooper = this.looper;
        currentLooper.getClass();
        boolean wasEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.add(mediaSourceCaller);
        if(wasEmpty) {
            this.onEnabled();
        }
    }

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    @Override
    public final void releaseSource(MediaSourceCaller mediaSourceCaller) {
        // If other callers remain, this one is only disabled. When it is the last caller, looper
        // and timeline are cleared so that a later prepareSource starts over.
        this.mediaSourceCallers.remove(mediaSourceCaller);
        if(this.mediaSourceCallers.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.enabledCallers.clear();
            this.releaseSourceInternal();
            return;
        }
        this.disableInternal(mediaSourceCaller);
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmEventListener drmEventListener) {
        // The handler is checked for null; the holder keeps the handler and the listener.
        handler.getClass();
        DrmEventListener.DrmEventDispatcher dispatcher = this.drmEventDispatcher;
        CopyOnWriteArrayList<DrmEventListener.DrmEventDispatcher.DrmListenerHolder> listeners = dispatcher.listeners;
        DrmEventListener.DrmEventDispatcher.DrmListenerHolder holder = new DrmEventListener.DrmEventDispatcher.DrmListenerHolder();
        holder.handler = handler;
        holder.listener = drmEventListener;
        listeners.add(holder);
    }

    /**
     * Rejects a null handler before storing the handler and listener pair in the shared
     * copy-on-write list.
     */
    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener mediaSourceEventListener) {
        handler.getClass();
        MediaSourceEventListener.MediaSourceEventListenerList dispatcher = this.mediaSourceEventDispatcher;
        CopyOnWriteArrayList<MediaSourceEventListener.MediaSourceEventListenerList.ListenerHolder> listeners = dispatcher.listeners;
        MediaSourceEventListener.MediaSourceEventListenerList.ListenerHolder holder = new MediaSourceEventListener.MediaSourceEventListenerList.ListenerHolder();
        holder.handler = handler;
        holder.listener = mediaSourceEventListener;
        listeners.add(holder);
    }

    /**
     * The new dispatcher shares this source's listener list, so listeners added or removed later
     * also reach it. It uses window index 0 and a time offset of 0.
     */
    public final MediaSourceEventListener.MediaSourceEventListenerList createEventDispatcher(MediaPeriodId mediaPeriodId) {
        return new MediaSourceEventListener.MediaSourceEventListenerList(mediaSourceEventDispatcher.listeners, 0, mediaPeriodId, 0L);
    }

    /**
     * The first call binds the looper and enables its caller directly, without calling onEnabled,
     * then starts preparation. Later calls enable their caller and deliver a timeline only if one
     * already exists; otherwise that caller waits for setTimeline.
     */
    @Override
    public final void prepareSource(MediaSourceCaller mediaSourceCaller, TransferListener transferListener) {
        Looper currentLooper = Looper.myLooper();
        Looper preparedLooper = this.looper;
        boolean sameLooper = preparedLooper == null || preparedLooper == currentLooper;
        Assertions.checkState(sameLooper);
        Timeline currentTimeline = this.timeline;
        this.mediaSourceCallers.add(mediaSourceCaller);
        if(this.looper == null) {
            this.looper = currentLooper;
            this.enabledCallers.add(mediaSourceCaller);
            this.prepareSourceInternal(transferListener);
            return;
        }
        if(currentTimeline != null) {
            this.enableInternal(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(this, currentTimeline);
        }
    }

    @Override
    public final void removeDrmEventListener(DrmEventListener drmEventListener) {
        CopyOnWriteArrayList<DrmEventListener.DrmEventDispatcher.DrmListenerHolder> listeners = drmEventDispatcher.listeners;
        // Iterating a copy-on-write list walks a snapshot, so removing during the loop is allowed.
        // Every holder with this exact listener instance is removed.
        for(DrmEventListener.DrmEventDispatcher.DrmListenerHolder holder: listeners) {
            if(holder.listener == drmEventListener) {
                listeners.remove(holder);
            }
        }
    }

    public abstract void releaseSourceInternal();

    @Override
    public final void removeEventListener(MediaSourceEventListener mediaSourceEventListener) {
        CopyOnWriteArrayList<MediaSourceEventListener.MediaSourceEventListenerList.ListenerHolder> listeners = mediaSourceEventDispatcher.listeners;
        for(MediaSourceEventListener.MediaSourceEventListenerList.ListenerHolder holder: listeners) {
            if(holder.listener == mediaSourceEventListener) {
                listeners.remove(holder);
            }
        }
    }

    /**
     * Callers are notified in the order they prepared. The count is read once before the loop, so
     * a caller added during a callback is not notified in this pass.
     */
    public final void setTimeline(Timeline timeline) {
        this.timeline = timeline;
        ArrayList<MediaSourceCaller> callers = this.mediaSourceCallers;
        int size = callers.size();
        int i = 0;
        while(i < size) {
            MediaSourceCaller caller = callers.get(i);
            i++;
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }
}
