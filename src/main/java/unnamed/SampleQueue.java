package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Buffers timestamped data in a PriorityQueue ordered by timeUs and releases it to the listener
 * oldest first. Each input buffer is copied into a pooled q67, and consecutive buffers with the
 * same time join one Sample. maxSamples -1 keeps everything until trimTo is called, 0 passes each
 * buffer straight through, and a positive value caps the queue. Emitted buffers and samples go
 * back to the free pools for reuse.
 */
public final class SampleQueue {
    public final ArrayDeque<q67> freeBuffers;
    public final ArrayDeque<Sample> freeSamples;
    public Sample lastSample;
    public final Listener listener;
    public int maxSamples;
    public final PriorityQueue<Sample> queue;

    public static final class Sample implements Comparable {
        /**
         * Long.MIN_VALUE + 1, the empty marker. append requires a real time to differ from it.
         */
        public long timeUs = -9223372036854775807L;
        public final ArrayList buffers = new ArrayList();

        @Override
        public final int compareTo(Object other) {
            // Ascending time, so peek and poll give the earliest sample.
            return Long.compare(timeUs, ((Sample) other).timeUs);
        }
    }


    public interface Listener {
        void onSample(long timeUs, q67 buffer);
    }

    public SampleQueue(Listener listener) {
        this.listener = listener;
        freeBuffers = new ArrayDeque<>();
        freeSamples = new ArrayDeque<>();
        queue = new PriorityQueue<>();
        maxSamples = -1;
    }

    public final void append(long timeUs, q67 buffer) {
        int i = maxSamples;
        // With capacity 0 nothing is copied or queued.
        if (i == 0) {
            listener.onSample(timeUs, buffer);
            return;
        }
        PriorityQueue pq = queue;
        // When full, samples older than the earliest queued one are passed straight through
        if (i != -1 && pq.size() >= maxSamples) {
            int i2 = vua.a_4;
            long peekTime = ((Sample) pq.peek()).timeUs;
            // E.g. maxSamples 2 with times 10 and 20 queued: time 5 goes straight out. Time 15 is
            // queued, and the trim then emits 10.
            if (timeUs < peekTime) {
                listener.onSample(timeUs, buffer);
                return;
            }
        }
        ArrayDeque fl = freeBuffers;
        q67 newBuffer = fl.isEmpty() ? new q67() : (q67) fl.pop();
        newBuffer.D(buffer.a());
        byte[] bArr = buffer.a;
        int i3 = buffer.b;
        byte[] bArr2 = newBuffer.a;
        // The data is copied, so the caller may reuse its buffer once append returns.
        System.arraycopy(bArr, i3, bArr2, 0, newBuffer.a());
        Sample lastSample = this.lastSample;
        // Only the most recent sample is checked, so times 10, 20, 10 make three separate samples.
        if (lastSample != null && timeUs == lastSample.timeUs) {
            ArrayList list = lastSample.buffers;
            list.add(newBuffer);
            return;
        }
        ArrayDeque fs = freeSamples;
        Sample newSample = fs.isEmpty() ? new Sample() : (Sample) fs.pop();
        ArrayList list2 = newSample.buffers;
        vv.b(timeUs != -9223372036854775807L);
        // Pooled samples must come back empty, which trimTo ensures by clearing buffers before
        // pushing.
        vv.f(list2.isEmpty());
        newSample.timeUs = timeUs;
        list2.add(newBuffer);
        pq.add(newSample);
        this.lastSample = newSample;
        int i4 = maxSamples;
        if (i4 != -1) {
            // Trimming after the add means a full queue can emit in the same call.
            trimTo(i4);
        }
    }

    /**
     * Emits whole samples oldest first, each sample's buffers in insertion order. Each buffer is
     * pooled right after the listener returns, so a listener must not keep it.
     */
    public final void trimTo(int i) {
        while (true) {
            PriorityQueue pq = queue;
            if (pq.size() <= i) {
                return;
            }
            Sample formerSample = (Sample) pq.poll();
            int i2 = vua.a_4;
            int i3 = 0;
            while (true) {
                ArrayList list = formerSample.buffers;
                if (i3 >= list.size()) {
                    break;
                }
                long j = formerSample.timeUs;
                q67 q67Var = (q67) list.get(i3);
                listener.onSample(j, q67Var);
                q67 q67Var2 = (q67) list.get(i3);
                freeBuffers.push(q67Var2);
                i3++;
            }
            formerSample.buffers.clear();
            Sample lastSample = this.lastSample;
            // Stops a later buffer with this time from joining a sample that is now back in the
            // pool.
            if (lastSample != null && lastSample.timeUs == formerSample.timeUs) {
                this.lastSample = null;
            }
            freeSamples.push(formerSample);
        }
    }
}
