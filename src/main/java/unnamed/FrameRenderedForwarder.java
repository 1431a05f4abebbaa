/*
 * Forwards codec frame-rendered callbacks to a VideoFrameRenderer listener, either through its
 * handler or by a direct call, depending on AudioUtil.sdkInt.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final VideoFrameRenderer.FrameListener listener;

    public FrameRenderedForwarder(MediaCodecAdapter adapter, VideoFrameRenderer.FrameListener frameListener) {
        this.listener = frameListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        VideoFrameRenderer.FrameListener frameListener = this.listener;
        Handler handler = frameListener.handler;
        // Below 30 the 64-bit timestamp is split across the message's two int args and posted
        // ahead of queued messages. presentationTimeUs 0x100000005 gives arg1 1 and arg2 5.
        if (AudioUtil.sdkInt < 30) {
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            frameListener.onFrameRendered(presentationTimeUs);
        }
    }
}
