package unnamed;

import java.util.ArrayDeque;

/**
 * Runs queued tasks one at a time, in arrival order, against a drain target.
 */
public final class SerialTaskQueue {
	public boolean draining;
	public final Object lock = new Object();
	public ArrayDeque queue;

	public final void enqueue(Task onMediaPlayer) {
		synchronized (this.lock) {
			if (this.queue == null) {
				this.queue = new ArrayDeque();
			}
			ArrayDeque queue = this.queue;
			queue.add(onMediaPlayer);
		}
	}

	public final void drain(DrainTarget target) {
		Task poll;
		synchronized (this.lock) {
			// With no queue yet, or with a drain already running, this returns at once and the
			// running drain picks up the new tasks.
			if (this.queue == null || this.draining) {
				return;
			}
			this.draining = true;
		}
		// Tasks run outside the lock so they may enqueue further tasks.
		while (true) {
			synchronized (this.lock) {
				ArrayDeque queue = this.queue;
				poll = (Task) queue.poll();
				if (poll == null) {
					// The flag is cleared in the same lock hold that found the queue empty, so a
					// later task waits for the next drain call.
					this.draining = false;
					return;
				}
			}
			poll.run(target);
		}
	}
}
