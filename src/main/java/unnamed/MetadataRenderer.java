/*
 * Reads metadata samples from the renderer's source, decodes them with decoders from
 * MetadataDecoderFactory.DEFAULT, and delivers each decoded Metadata once playback reaches its
 * time. render keeps at most one pending item, flattens entries that wrap another supported
 * format, and times the result relative to streamOffsetUs. Delivery either calls invokeRenderer
 * directly or posts a message to the output looper's handler, whose handleMessage calls the same
 * method. invokeRenderer merges the entries into the player's media metadata and queues listener
 * events. onStreamChanged must run before render so that a decoder and a stream offset exist.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends androidx.media3.exoplayer.BaseRenderer implements Handler.Callback {
  private static final int MSG_INVOKE_RENDERER = 1;
  /**
   * Marker for an unset time; toRendererTime asserts that neither its argument nor streamOffsetUs
   * holds it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final MetadataDecoderFactory.Default decoderFactory;
  public final androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener outputListener;
  public final Handler outputHandler;
  /**
   * A single buffer reused by render and by decodeMetadata; each use clears it first.
   */
  public final LongHolder inputBuffer;

  public BaseConverter decoder;

  public boolean inputStreamEnded;
  public boolean outputStreamEnded;

  /**
   * Subsample offset taken from the latest format read, written into each sample buffer before it
   * is decoded.
   */
  public long lastTimestamp;
  /**
   * At most one decoded item waiting to be delivered; render reads no new sample while this is
   * set.
   */
  public Metadata pendingMetadata;

  public long streamOffsetUs;

  public MetadataRenderer(
      androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener outputListener,
      Looper outputLooper) {
    super(5);
    this.outputListener = outputListener;
    // Without a looper, output is delivered synchronously on the rendering thread instead of
    // through a Handler.
    outputHandler = outputLooper == null ? null : new Handler(outputLooper, this);
    this.decoderFactory = MetadataDecoderFactory.DEFAULT;
    inputBuffer = new LongHolder(1);
    streamOffsetUs = TIME_UNSET;
  }

  @Override
  public final String getName() {
    return "MetadataRenderer";
  }

  @Override
  public final int supportsFormat(TrackFormat format) {
    if (decoderFactory.supportsFormat(format)) {
      // Supported formats report 4 when cryptoType is 0 and 2 otherwise; unsupported formats
      // report 0.
      return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
    } else {
      return RendererCapabilities.create(0, 0, 0, 0);
    }
  }

  @Override
  public final void onPositionReset(long positionUs, boolean joining) {
    pendingMetadata = null;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  @Override
  public final void onStreamChanged(
      TrackFormat[] formats,
      long startPositionUs,
      long offsetUs,
      MediaSource.MediaPeriodId mediaPeriodId) {
    decoder = decoderFactory.createDecoder(formats[0]);
    Metadata pendingMetadata = this.pendingMetadata;
    if (pendingMetadata != null) {
      // Moves a pending item from the old offset to the new one while keeping its absolute time.
      // For example, time 300 with old offset 1000 and new offset 1200 becomes 300 + 1000 - 1200 =
      // 100.
      long presentationTimeUs = (pendingMetadata.presentationTimeUs + streamOffsetUs) - offsetUs;
      if (presentationTimeUs != pendingMetadata.presentationTimeUs) {
        pendingMetadata = new Metadata(presentationTimeUs, pendingMetadata.entries);
      }
      this.pendingMetadata = pendingMetadata;
    }
    // Updated only after re-basing, because re-basing needs the old offset.
    streamOffsetUs = offsetUs;
  }

  @Override
  public final void render(
      long positionUs, long elapsedRealtimeUs) {
    boolean working = true;
    // Keeps looping while due items are delivered, so one call can emit several items; it stops
    // when nothing pending is due.
    while (working) {
      if (!inputStreamEnded && pendingMetadata == null) {
        LongHolder inputBuffer = this.inputBuffer;
        inputBuffer.clear();
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.clear();
        int result = readSource(formatHolder, inputBuffer, 0);
        // The -4 branch handles a filled sample buffer and the -5 branch a new format in
        // formatHolder; any other result reads nothing this pass.
        if (result == -4) {
          // This flag ends input: inputStreamEnded is set and no further samples are read.
          if (inputBuffer.getFlag(4)) {
            inputStreamEnded = true;
          } else if (inputBuffer.timeUs >= lastResetPositionUs) {
            inputBuffer.subsampleOffsetUs = lastTimestamp;
            inputBuffer.flip();
            BaseConverter decoder = this.decoder;
            Metadata metadata = decoder.readBufferHolder(inputBuffer);
            if (metadata != null) {
              ArrayList<Metadata.Entry> entries = new ArrayList<>(metadata.entries.length);
              decodeMetadata(metadata, entries);
              // Only a non-empty entry list becomes pending, timed relative to streamOffsetUs.
              if (!entries.isEmpty()) {
                pendingMetadata =
                    new Metadata(
                        toRendererTime(inputBuffer.timeUs), entries.toArray(new Metadata.Entry[0]));
              }
            }
          }
        } else if (result == -5) {
          TrackFormat formatValue = formatHolder.format;
          lastTimestamp = formatValue.subsampleOffsetUs;
        }
      }

      // An item is due when its time is at or before positionUs, after both are converted to
      // renderer time.
      if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= toRendererTime(positionUs)) {
        Metadata metadata = pendingMetadata;
        if (outputHandler == null) {
          invokeRenderer(metadata);
        } else {
          outputHandler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget();
        }
        // Clearing the pending item lets the next pass read another sample.
        pendingMetadata = null;
        working = true;
      } else {
        working = false;
      }
      // Output ends only after input has ended and the last pending item has been delivered.
      if (inputStreamEnded && pendingMetadata == null) {
        outputStreamEnded = true;
      }
    }
  }

  @Override
  public final void onDisabled() {
    pendingMetadata = null;
    decoder = null;
    streamOffsetUs = TIME_UNSET;
  }

  @Override
  public final boolean isEnded() {
    return outputStreamEnded;
  }

  @Override
  public final boolean isReady() {
    // Always reports ready, whatever is pending.
    return true;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_INVOKE_RENDERER:
        Metadata metadata = (Metadata) msg.obj;
        invokeRenderer(metadata);
        return true;
      default:
        Failures.illegalState();
        return false;
    }
  }

  /**
   * Flattens metadata into decodedMetadata. An entry that wraps a supported format is decoded with
   * a fresh decoder and its result is flattened recursively; any other entry is added as it is.
   */
  public final void decodeMetadata(Metadata metadata, ArrayList<Metadata.Entry> decodedMetadata) {
    for (int i = 0; i < metadata.entries.length; i++) {
      Metadata.Entry wrappedMetadataFormat = metadata.entries[i];
      TrackFormat wrappedMetadataFormatValue = wrappedMetadataFormat.getWrappedMetadataFormat();
      if (wrappedMetadataFormatValue != null
          && decoderFactory.supportsFormat(wrappedMetadataFormatValue)) {
        BaseConverter decoder = decoderFactory.createDecoder(wrappedMetadataFormatValue);
        byte[] wrappedMetadataBytes = wrappedMetadataFormat.getWrappedMetadataBytes();
        LongHolder inputBuffer = this.inputBuffer;
        inputBuffer.clear();
        // Grows the buffer to fit the wrapped bytes before copying them in and flipping it for
        // reading.
        inputBuffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
        inputBuffer.data.put(wrappedMetadataBytes);
        inputBuffer.flip();
        Metadata inputMetadata = decoder.readBufferHolder(inputBuffer);
        if (inputMetadata != null) {
          decodeMetadata(inputMetadata, decodedMetadata);
        }
      } else {
        decodedMetadata.add(wrappedMetadataFormat);
      }
    }
  }

  /**
   * Subtracts streamOffsetUs, so 5,000,000 with an offset of 1,000,000 gives 4,000,000. Both
   * values must be set or the assertions fail.
   */
  public final long toRendererTime(long timeUs) {
    Assertions.checkState(timeUs != TIME_UNSET);
    Assertions.checkState(streamOffsetUs != TIME_UNSET);
    return timeUs - streamOffsetUs;
  }

  /**
   * Applies each entry to a builder over the player's static and dynamic metadata and stores the
   * rebuilt result. Event 14 is queued only when the derived media metadata differs from the
   * current one. Event 28, carrying the raw Metadata, is always queued, and flushEvents then sends
   * the queue.
   */
  private void invokeRenderer(Metadata metadata) {
    androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener outputListener = this.outputListener;
    androidx.media3.exoplayer.ExoPlayerImpl player = outputListener.this$0;
    ListenerSet listeners = player.listeners;
    PlaybackMetadata.Builder builder = player.staticAndDynamicMediaMetadata.buildUpon();
    for (int i = 0; i < metadata.entries.length; i++) {
      metadata.entries[i].populateMediaMetadata(builder);
    }
    player.staticAndDynamicMediaMetadata = new PlaybackMetadata(builder);
    PlaybackMetadata mediaMetadata = player.buildUpdatedMediaMetadata();
    if (!mediaMetadata.equals(player.mediaMetadata)) {
      player.mediaMetadata = mediaMetadata;
      listeners.queueEvent(14, new MediaMetadataChangedEvent(outputListener));
    }
    listeners.queueEvent(28, new SetValueAction(metadata));
    listeners.flushEvents();
  }
}
