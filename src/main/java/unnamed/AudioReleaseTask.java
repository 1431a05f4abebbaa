/*
 * Runnable that does one of two jobs, chosen by kind, and reinterprets its four Object slots for
 * that job. Kind 0 flushes and releases an AudioTrack. It then posts h42 to a handler and
 * decrements a shared counter guarded by j42.j0. Any other kind counts finished bitmap futures;
 * the run that completes the last one builds the queue items and hands them to zu5.F. The futures
 * list must line up index for index with the metadata list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AudioReleaseTask implements Runnable
{
	public final int kind;
	public final Object target;
	public final Object counter;
	public final Object pending;
	public final Object sources;
	
	public AudioReleaseTask(Object target, Object counter, Object pending, Object sources, int kind) {
		this.kind = kind;
		this.target = target;
		this.counter = counter;
		this.pending = pending;
		this.sources = sources;
	}
	
	private void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        s00 listener = (s00) this.counter;
        Handler handler = (Handler) this.pending;
        n00 config = (n00) this.sources;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Runs in finally so the notification and the counter decrement still happen when
            // flush or release throws; the post happens only when a listener exists and the
            // handler's looper thread is still alive.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new h42(listener, config));
            }
            synchronized (j42.j0) {
                // The release that brings j42.l0 to zero shuts down j42.k0 and sets it to null;
                // for example, with two pending releases, the second one does this.
                int i = j42.l0 - 1;
                j42.l0 = i;
                if (i == 0) {
                    j42.k0.shutdown();
                    j42.k0 = null;
                }
            }
        }
	}
	
	@Override
	public final void run() {
        switch(this.kind) {
        case 0:
            this.releaseAudioTrack();
            return;
        default:
            zu5.e callback = (zu5.e) this.target;
            AtomicInteger completed = (AtomicInteger) this.counter;
            ArrayList requestedMetadataList = (ArrayList) this.pending;
            ArrayList futures = (ArrayList) this.sources;
            // Each run adds one to the shared count, and only the run whose increment equals the
            // metadata size builds the queue. With 3 entries, that is the run whose
            // incrementAndGet returns 3, so the queue is built once.
            if (completed.incrementAndGet() == requestedMetadataList.size()) {
                ArrayList queueItems = new ArrayList<>();
                for (int i = 0; i < futures.size(); i++) {
                    db5 future = (db5) futures.get(i);
                    Bitmap bitmap;
                    // On success, break loaded skips the null assignment. A null, cancelled or
                    // failed future falls through and gets a null bitmap; failures are first
                    // logged under the sf5.a lock.
                    loaded: {
                        if (future != null) {
                            Exception failure;
                            try {
                                bitmap = (Bitmap) cs3.E1(future);
                                break loaded;
                            } catch (CancellationException ex) {
                                failure = ex;
                            } catch (ExecutionException ex) {
                                failure = ex;
                            }
                            synchronized (sf5.a) {
                                Log.d("MediaSessionLegacyStub", sf5.a("Failed to get bitmap", failure));
                            }
                        }
                        bitmap = null;
                    }
                    cr5 description = f75.b((vr5) requestedMetadataList.get(i), bitmap);
                    // The loop index is never negative here, so each item's queue id equals its
                    // position, for example 0, 1, 2.
                    long queueId = i == -1 ? -1L : i;
                    queueItems.add(new at5.h(null, description, queueId));
                }
                zu5.F(callback.this$0.k, queueItems);
            }
            return;
        }
	}
}
