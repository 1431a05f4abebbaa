/*
 * Each get() call builds a new, unstarted HandlerThread whose name comes from a fixed prefix and
 * this supplier's instanceNumber.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements Provider3 {

    public final int instanceNumber;

    public HandlerThreadSupplier(int instanceNumber) {
        this.instanceNumber = instanceNumber;
    }

    @Override
    public final Object get() {
        return new HandlerThread(ThreadNames.build(instanceNumber, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
