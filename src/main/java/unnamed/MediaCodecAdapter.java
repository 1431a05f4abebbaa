/*
 * Adapts an Android MediaCodec to the VideoCodec interface with non-blocking dequeues. The nested
 * Factory creates the codec by name, configures and starts it, then hands it to the adapter. On
 * API 35 and up, a CodecListener hears of creation and of imminent release. Most methods forward
 * straight to the codec, but output dequeues loop past buffer-change notices, and release stops
 * the codec first on API 30 to 32.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/** {@link VideoCodec} that drives a {@link MediaCodec} directly. */
public final class MediaCodecAdapter implements VideoCodec {

  /** A {@link VideoCodec.Factory} that creates {@link MediaCodecAdapter} instances. */
  public static final class Factory implements VideoCodec.Factory {

    @SuppressLint("WrongConstant")
    @Override
    public VideoCodec createAdapter(VideoCodec.Configuration configuration) throws IOException {
      // Declared outside the try so that a codec created before a later failure can be released in
      // the catch.
      MediaCodec codec = null;
      try {
        codec = createCodec(configuration);
        Trace.beginSection("configureCodec");
        MediaFormat format = configuration.format;
        Surface surface = configuration.surface;
        MediaCrypto crypto = configuration.crypto;
        int configFlags = 0;
        // The detached-surface flag is set only with no surface, codec support and API 35 or
        // later. Otherwise configFlags stays 0.
        if (surface == null
            && configuration.codecInfo.supportsDetachedSurface
            && AudioUtil.sdkInt >= 35) {
          // Configure the codec without an attached output surface.
          configFlags |= 8;
        }
        codec.configure(format, surface, crypto, configFlags);
        Trace.endSection();
        Trace.beginSection("startCodec");
        codec.start();
        Trace.endSection();
        return new MediaCodecAdapter(codec, configuration.codecListener);
      } catch (IOException | RuntimeException e) {
        if (codec != null) {
          codec.release();
        }
        throw e;
      }
    }

    /**
     * createByCodecName throws IOException when the named codec cannot be created. The trace
     * section includes the codec name.
     */
    public static MediaCodec createCodec(VideoCodec.Configuration configuration) throws IOException {
      String codecName = configuration.codecInfo.name;
      Trace.beginSection("createCodec:" + codecName);
      MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
      Trace.endSection();
      return mediaCodec;
    }
  }

  public final MediaCodec codec;
  public final CodecListener listener;

  public MediaCodecAdapter(MediaCodec codec, CodecListener listener) {
    this.codec = codec;
    this.listener = listener;
    // Creation is reported only on API 35 or later, and only when a listener was supplied.
    if (AudioUtil.sdkInt >= 35 && listener != null) {
      listener.onCodecCreated(codec);
    }
  }

  @Override
  public int dequeueInputBufferIndex() {
    // A timeout of 0 returns at once. A negative result, such as INFO_TRY_AGAIN_LATER, means no
    // input buffer is free.
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
    // Data always starts at offset 0, and the interface's flags and time are reordered to
    // MediaCodec's argument order.
    codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  @Override
  public void queueSecureInputBuffer(
      int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
    // Encrypted samples pass the platform crypto info held by cryptoInfo, also at offset 0.
    codec.queueSecureInputBuffer(index, 0, cryptoInfo.platformInfo, presentationTimeUs, flags);
  }

  @Override
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    int res;
    // INFO_OUTPUT_BUFFERS_CHANGED is consumed by dequeuing again. Callers see only a buffer index
    // or other INFO codes, such as format changed or try again later.
    do {
      res = codec.dequeueOutputBuffer(bufferInfo, 0);
    } while (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
    return res;
  }

  @Override
  public MediaFormat getOutputFormat() {
    return codec.getOutputFormat();
  }

  @Override
  public ByteBuffer getInputBuffer(int index) {
    return codec.getInputBuffer(index);
  }

  @Override
  public ByteBuffer getOutputBuffer(int index) {
    return codec.getOutputBuffer(index);
  }

  @Override
  public void flush() {
    // After a flush, previously dequeued buffer indices are no longer valid.
    codec.flush();
  }

  @Override
  public void release() {
    try {
      int sdkInt = AudioUtil.sdkInt;
      // If stop throws, the finally block still notifies and releases, and the exception then
      // propagates.
      if (sdkInt >= 30 && sdkInt < 33) {
        // Stop explicitly on API levels 30 to 32 before releasing.
        codec.stop();
      }
    } finally {
      if (AudioUtil.sdkInt >= 35 && listener != null) {
        // the listener needs to be called when codec is about to be released.
        listener.onCodecReleasing(codec);
      }
      codec.release();
    }
  }

  @Override
  public void setVideoScalingMode(int scalingMode) {
    codec.setVideoScalingMode(scalingMode);
  }

  @Override
  public void setOutputSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  public void detachOutputSurface() {
    codec.detachOutputSurface();
  }

  @Override
  public void setParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public boolean registerBufferListener(CodecRenderer.BufferListener config) {
    // Always reports that no buffer listener was registered.
    return false;
  }

  @Override
  public void setOnFrameRenderedListener(CodecVideoRenderer.FrameRenderedListener listener, Handler handler) {
    // The platform's codec argument is dropped and this adapter is passed instead. Callbacks run
    // on the given handler.
    codec.setOnFrameRenderedListener(
            (MediaCodec c, long presentationTimeUs, long nanoTime) ->
                    listener.onFrameRendered(/* codec= */ MediaCodecAdapter.this, presentationTimeUs, nanoTime),
            handler);
  }

  @Override
  public void renderOutputBuffer(int index, long renderTimestampNs) {
    // Releases the buffer for rendering at the given system time in nanoseconds.
    codec.releaseOutputBuffer(index, renderTimestampNs);
  }

  @Override
  public void dropOutputBuffer(int index) {
    // Returns the buffer to the codec without rendering it.
    codec.releaseOutputBuffer(index, /* render= */ false);
  }
}
