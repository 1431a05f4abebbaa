/*
 * Listener set with queued event delivery on one looper thread. queueEvent pairs an event with a
 * snapshot of the current listeners, flushEvents moves queued events into a flushing deque and
 * runs them in order, and sendEvent does both. On release or removal, each holder with a pending
 * event reports its accumulated flags to iterationFinishedListener. Every method but add checks
 * the looper thread when throwsWhenUsingWrongThread is set.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    public boolean released;
    public final Clock clock;
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final Listener<T> iterationFinishedListener;
    public final Object lock;
    /**
     * Events currently being delivered; when non-empty, a flush is already running further up the
     * stack.
     */
    public final ArrayDeque<Runnable> flushingEvents;
    public final ArrayDeque<Runnable> queuedEvents;
    public final HandlerWrapper handlerWrapper;
    public final boolean throwsWhenUsingWrongThread;

    public ListenerSet(Looper looper, Clock clock, Listener<T> listener) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(), looper, clock, listener, true);
    }

    public ListenerSet(CopyOnWriteArraySet<ListenerHolder<T>> copyOnWriteArraySet, Looper looper,
            Clock clock, Listener<T> listener, boolean z) {
        this.clock = clock;
        this.listeners = copyOnWriteArraySet;
        this.iterationFinishedListener = listener;
        this.lock = new Object();
        this.flushingEvents = new ArrayDeque<>();
        this.queuedEvents = new ArrayDeque<>();
        this.handlerWrapper = clock.createHandler(looper, new FlushCallback(this));
        this.throwsWhenUsingWrongThread = z;
    }

    public final void release() {
        verifyCurrentThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Holders are marked released before their final flags are reported, and the set is
        // cleared afterwards, so later queueEvent calls snapshot an empty set.
        Iterator<ListenerHolder<T>> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder<T> next = it.next();
            next.released = true;
            if (next.needsEvent) {
                next.needsEvent = false;
                this.iterationFinishedListener.invoke(next.listener, next.flagsBuilder.build());
            }
        }
        this.listeners.clear();
    }

    public final void add(T t) {
        // A null listener throws NullPointerException; a duplicate is dropped because holders
        // compare by their listener.
        t.getClass();
        synchronized (this.lock) {
            if (!this.released) {
                this.listeners.add(new ListenerHolder<>(t));
            }
        }
    }

    public final void remove(T t) {
        verifyCurrentThread();
        Iterator<ListenerHolder<T>> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder<T> next = it.next();
            // Removing during the loop does not disturb the iterator, which walks a snapshot of
            // the set's array.
            if (next.listener.equals(t)) {
                next.released = true;
                if (next.needsEvent) {
                    next.needsEvent = false;
                    this.iterationFinishedListener.invoke(next.listener, next.flagsBuilder.build());
                }
                this.listeners.remove(next);
            }
        }
    }

    public final void flushEvents() {
        verifyCurrentThread();
        if (this.queuedEvents.isEmpty()) {
            return;
        }
        HandlerWrapper handlerWrapper = this.handlerWrapper;
        // A message is posted to the front of the handler queue only if hasPendingMessage reports
        // none.
        if (!handlerWrapper.hasPendingMessage()) {
            handlerWrapper.sendMessageAtFront(handlerWrapper.obtainMessage(1));
        }
        ArrayDeque<Runnable> arrayDeque = this.flushingEvents;
        boolean isEmpty = arrayDeque.isEmpty();
        arrayDeque.addAll(this.queuedEvents);
        this.queuedEvents.clear();
        // A nested flush only appends; the outermost call drains the queue.
        if (!isEmpty) {
            return;
        }
        while (!arrayDeque.isEmpty()) {
            // Each event is peeked, run, then removed, so a nested flush during run sees a
            // non-empty deque and only appends. If event A sends B, B runs after A in this same
            // loop.
            arrayDeque.peekFirst().run();
            arrayDeque.removeFirst();
        }
    }

    public final void queueEvent(int i, Event<T> event) {
        verifyCurrentThread();
        // The listeners are copied now, so a listener added after queueing does not receive this
        // event.
        this.queuedEvents.add(new QueuedEvent(new CopyOnWriteArraySet<>(this.listeners), i, event));
    }

    public final void verifyCurrentThread() {
        if (this.throwsWhenUsingWrongThread) {
            Checks.checkState(Thread.currentThread() == this.handlerWrapper.getLooper().getThread());
        }
    }

    public final void sendEvent(int i, Event<T> event) {
        queueEvent(i, event);
        flushEvents();
    }

    public interface Listener<T> {
        void invoke(T t, EventFlags eventFlags);
    }

    public interface Event<T> {
        void invoke(T t);
    }

    /**
     * Wraps a listener with its release mark and a builder for the event flags reported when
     * needsEvent is set.
     */
    public static final class ListenerHolder<T> {
        public boolean needsEvent;
        public boolean released;
        public final T listener;
        public EventFlags.EventFlagsBuilder flagsBuilder;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flagsBuilder = new EventFlags.EventFlagsBuilder();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact same class and takes equality and hash from the wrapped listener,
            // so two holders of one listener are a single set entry.
            if (obj != null && ListenerHolder.class == obj.getClass()) {
                return this.listener.equals(((ListenerHolder) obj).listener);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }
    }
}
