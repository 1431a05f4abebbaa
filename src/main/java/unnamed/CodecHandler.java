/*
 * Runs on a Looper thread and turns messages into MediaCodec input calls for a CodecInputEnqueuer.
 * Code 0 queues a plain input buffer, code 1 a secure one, code 2 opens the enqueuer's flush
 * signal, and any other code becomes an IllegalStateException. Failures are not thrown from the
 * handler: they go into the enqueuer's pendingError, which keeps the first one. Pending inputs
 * from codes 0 and 1 are recycled after the call, whether it succeeded or not.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

public final class CodecHandler extends Handler {
    public final CodecInputEnqueuer codec;

    public CodecHandler(CodecInputEnqueuer codec, Looper looper) {
        super(looper);
        this.codec = codec;
    }

    @Override
    public final void handleMessage(Message msg) {
        CodecInputEnqueuer.PendingInput input;
        CodecInputEnqueuer enqueuer = this.codec;
        // getClass() here only forces a NullPointerException if the handler was built with a null
        // enqueuer.
        enqueuer.getClass();
        int what = msg.what;
        if (what == 0) {
            input = (CodecInputEnqueuer.PendingInput) msg.obj;
            try {
                enqueuer.codec.queueInputBuffer(input.index, 0, input.size, input.presentationTimeUs, input.flags);
            } catch (RuntimeException e) {
                AtomicReference<RuntimeException> pendingError = enqueuer.pendingError;
                // Keeps only the first error.
                while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
            }
        } else {
            if (what != 1) {
                if (what != 2) {
                    AtomicReference<RuntimeException> pendingError = enqueuer.pendingError;
                    // The unknown code itself becomes the message, e.g. what 5 gives an
                    // IllegalStateException with message "5".
                    IllegalStateException e = new IllegalStateException(String.valueOf(what));
                    while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
                } else {
                    enqueuer.flushSignal.open();
                }
                // Code 2 and unknown codes carry no PendingInput, so they return before the
                // recycle step.
                return;
            }
            input = (CodecInputEnqueuer.PendingInput) msg.obj;
            int index = input.index;
            MediaCodec.CryptoInfo cryptoInfo = input.cryptoInfo;
            long presentationTimeUs = input.presentationTimeUs;
            int flags = input.flags;
            try {
                // CODEC_LOCK is static, so secure queueing is serialized across every enqueuer,
                // not just this codec.
                synchronized (CodecInputEnqueuer.CODEC_LOCK) {
                    enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                AtomicReference<RuntimeException> pendingError = enqueuer.pendingError;
                while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
            }
        }
        // Reached after code 0 or 1, including after a caught failure, so the input goes back for
        // reuse either way.
        if (input != null) {
            CodecInputEnqueuer.recycle(input);
        }
    }
}
