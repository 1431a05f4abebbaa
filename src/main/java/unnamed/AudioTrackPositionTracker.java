/*
 * Tracks how far an AudioTrack has played as a frame count, turning its 32-bit playback head
 * counter into a growing 64-bit value. getPlaybackPositionUs reads the head, adds a saved offset
 * when a paused head resets to zero, holds the last value when API 29 or lower reports zero while
 * playing, and counts wrap-arounds. Once stopRealtimeUs is set, it instead extrapolates from
 * stopPositionUs at outputSampleRate, capped by clampedPositionUs. hasPendingLatency compares a
 * written position against that result.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;

public final class AudioTrackPositionTracker {
    public final AudioOutput.PositionListener listener;
    public final long[] timestampBuffer;
    public TimestampPoller timestampPoller;
    public AudioTrack audioTrack;
    public int channelCount;
    public boolean handlesPauseWrap;
    public int bufferSizeBytes;
    public int minBufferSize;
    public int bufferSizeFrames;
    public float playbackRate;
    public boolean hasTimestamp;
    public int outputSampleRate;
    public long headWrapCount;
    public long clampedPositionUs;
    public long lastBufferTimeUs;
    public long startTimeUs;
    public long latencyUs;
    public long stopTimestampUs;
    public long pauseOffset;
    public boolean pendingPause;
    public long stopPlayTimeMs;
    public long lastTimestampUs;
    public long lastLatencyUs;
    public boolean isMonitoring;
    public long lastSeekUs;
    public long stopPositionUs;
    public long lastRawHeadPosition;
    public long stopRealtimeUs;
    public long lastSystemTimeUs;
    public long lastPlayStateUs;
    public boolean isPlaying;
    public Method getLatencyMethod;

    public AudioTrackPositionTracker(AudioOutput.PositionListener listener) {
        this.listener = listener;
        if (EmptyBytes.sdkVersion >= 18) {
            try {
                // Looked up reflectively on API 18 and above; when the method is absent the field
                // stays null instead of the constructor failing.
                getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException ignored) {
            }
        }
        timestampBuffer = new long[10];
    }

    public final boolean hasPendingLatency(long position) {
        // True when the given position lies beyond the frames played so far, or when pause-wrap
        // handling is on and a paused track (play state 2) reports zero.
        return position > getPlaybackPositionUs() || (handlesPauseWrap && Objects.requireNonNull(audioTrack).getPlayState() == 2 && getPlaybackPositionUs() == 0);
    }

    public final long getPlaybackPositionUs() {
        AudioTrack audioTrack = Objects.requireNonNull(this.audioTrack);
        long stopRealtime = stopRealtimeUs;
        if (stopRealtime != -9223372036854775807L) {
            // elapsedRealtime is in ms, so times 1000 gives microseconds. E.g. stopPositionUs 1000
            // at 48000 Hz, 10 ms after the stop: 1000 + 10000 * 48000 / 1000000 = 1480, unless
            // clampedPositionUs is smaller.
            return Math.min(clampedPositionUs, stopPositionUs + ((((SystemClock.elapsedRealtime() * 1000) - stopRealtime) * outputSampleRate) / 1000000));
        }
        int playState = audioTrack.getPlayState();
        // Play state 1 is stopped, which always reports position zero.
        if (playState == 1) {
            return 0;
        }
        // Masking keeps the unsigned 32-bit value, so heads past 2^31 stay positive instead of
        // turning negative.
        long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
        if (handlesPauseWrap) {
            if (playState == 2 && playbackHeadPosition == 0) {
                // A paused track whose head reads zero keeps the last raw head as an offset, so
                // the reported position does not drop back.
                pauseOffset = lastRawHeadPosition;
            }
            playbackHeadPosition += pauseOffset;
        }
        if (EmptyBytes.sdkVersion <= 29) {
            if (playbackHeadPosition == 0) {
                long lastPosition = lastRawHeadPosition;
                // On API 29 or lower, a playing track (state 3) that reads zero after a positive
                // value returns the last value and records when this began; any other reading
                // clears that time.
                if (lastPosition > 0 && playState == 3) {
                    if (stopPlayTimeMs == -9223372036854775807L) {
                        stopPlayTimeMs = SystemClock.elapsedRealtime();
                    }
                    return lastPosition;
                }
            }
            stopPlayTimeMs = -9223372036854775807L;
        }
        if (lastRawHeadPosition > playbackHeadPosition) {
            // A smaller reading than last time means the 32-bit counter wrapped. E.g. last
            // 4294967000, now 100: headWrapCount becomes 1 and the result is 100 + 4294967296.
            headWrapCount++;
        }
        lastRawHeadPosition = playbackHeadPosition;
        return playbackHeadPosition + (headWrapCount << 32);
    }
}
