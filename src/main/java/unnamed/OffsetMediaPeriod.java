/*
 * Wraps a media period and shifts its timeline by offsetUs: times going into the wrapped period
 * have the offset subtracted, and times coming out have it added. Sample streams are wrapped so
 * that sample times shift the same way. Callbacks from the wrapped period are forwarded with this
 * wrapper as their source, so callers only see shifted values. prepare must run first, because it
 * stores the callback that the forwarding methods use.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;

import java.io.IOException;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    /**
     * Null until prepare; onPrepared and onContinueLoadingRequested depend on it.
     */
    public MediaPeriod.Callback callback;
    /**
     * With 1000000 here, an inner position of 500000 is reported as 1500000, and a request for
     * 3000000 reaches the wrapped period as 2000000.
     */
    public final long offsetUs;
    public final MediaPeriod wrapped;

    /**
     * Stream wrapper that shifts read sample times outward and skip targets inward by the same
     * offset as its period.
     */
    public static final class OffsetSampleStream implements MediaSampleStream {
        public final long offsetUs;
        public final MediaSampleStream wrapped;

        public OffsetSampleStream(MediaSampleStream mediaSampleStream, long j) {
            this.wrapped = mediaSampleStream;
            this.offsetUs = j;
        }

        @Override
        public final void maybeThrowError() throws IOException {
            this.wrapped.maybeThrowError();
        }

        @Override
        public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
            int i2 = this.wrapped.readData(formatHolder, decoderInputBuffer, i);
            // Only a result of -4 shifts the buffer time; every other result leaves the buffer
            // untouched.
            if (i2 == -4) {
                decoderInputBuffer.timeUs += this.offsetUs;
            }
            return i2;
        }

        @Override
        public final int skipData(long j) {
            // Moves the target into the wrapped stream's time base before skipping.
            return this.wrapped.skipData(j - this.offsetUs);
        }

        @Override
        public final boolean isReady() {
            return this.wrapped.isReady();
        }
    }

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long j) {
        this.wrapped = mediaPeriod;
        this.offsetUs = j;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.wrapped.getBufferedPositionUs();
        // Long.MIN_VALUE passes through unshifted, so the sentinel does not turn into an ordinary
        // time.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.wrapped.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.wrapped.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.wrapped.isLoading();
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        this.wrapped.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuityUs() {
        long readDiscontinuityUs = this.wrapped.readDiscontinuityUs();
        // This sentinel is likewise returned unshifted, since adding the offset would change it.
        if (readDiscontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return readDiscontinuityUs + this.offsetUs;
    }

    @Override
    public final long seekToUs(long j) {
        long j2 = this.offsetUs;
        // Round trip: the target is shifted in, and the position the wrapped period actually seeks
        // to is shifted back out.
        return this.wrapped.seekToUs(j - j2) + j2;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriod mediaPeriod = (MediaPeriod) sequenceableLoader;
        SequenceableLoader.Callback callback = this.callback;
        // Throws if prepare has not stored a callback, and reports this wrapper rather than the
        // inner period.
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        this.callback.onPrepared(this);
    }

    @Override
    public final void discardBuffer(long j, boolean z) {
        this.wrapped.discardBuffer(j - this.offsetUs, z);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Rebuilds the loading info, copying speed and last rebuffer time and shifting only the
        // playback position.
        LoadingInfo.Builder builder = new LoadingInfo.Builder(0);
        long j = loadingInfo.playbackPositionUs;
        builder.playbackSpeed = loadingInfo.playbackSpeed;
        builder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
        builder.playbackPositionUs = j - this.offsetUs;
        return this.wrapped.continueLoading(new LoadingInfo(builder));
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        long j2 = this.offsetUs;
        return this.wrapped.getAdjustedSeekPositionUs(j - j2, seekParameters) + j2;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.wrapped.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, MediaSampleStream[] mediaSampleStreamArr, boolean[] zArr2, long j) {
        // Callers hold wrappers, so each one is unwrapped for the inner period; every non-null
        // entry must be an OffsetSampleStream, or the cast fails.
        MediaSampleStream[] mediaSampleStreamArr2 = new MediaSampleStream[mediaSampleStreamArr.length];
        for (int i = 0; i < mediaSampleStreamArr.length; i++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) mediaSampleStreamArr[i];
            mediaSampleStreamArr2[i] = offsetSampleStream != null ? offsetSampleStream.wrapped : null;
        }
        long j2 = this.offsetUs;
        long selectTracks = this.wrapped.selectTracks(trackSelectionArr, zArr, mediaSampleStreamArr2, zArr2, j - j2);
        // Rewraps the inner results: null stays null, an existing wrapper around the same inner
        // stream is kept, and any new inner stream gets a fresh wrapper.
        for (int i2 = 0; i2 < mediaSampleStreamArr.length; i2++) {
            MediaSampleStream mediaSampleStream = mediaSampleStreamArr2[i2];
            if (mediaSampleStream == null) {
                mediaSampleStreamArr[i2] = null;
            } else {
                MediaSampleStream mediaSampleStream2 = mediaSampleStreamArr[i2];
                if (mediaSampleStream2 == null || ((OffsetSampleStream) mediaSampleStream2).wrapped != mediaSampleStream) {
                    mediaSampleStreamArr[i2] = new OffsetSampleStream(mediaSampleStream, j2);
                }
            }
        }
        // The position the inner period returned is shifted back to the outer timeline.
        return selectTracks + j2;
    }

    @Override
    public final void prepare(MediaPeriod.Callback callback, long j) {
        // Stored before delegating, because the wrapped period may call onPrepared during prepare.
        this.callback = callback;
        this.wrapped.prepare(this, j - this.offsetUs);
    }
}
