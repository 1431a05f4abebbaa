/*
 * Helpers that classify a player's current timeline window and turn it into a PlaybackProgress
 * value. resolveProgressState is the main entry: an empty timeline or a window with the k flag
 * falls back to a lazily computed provider value. A window with h set becomes Live, Timeshift or
 * OnDemand, depending on a() and a one-minute threshold. Other windows become Live when a() holds,
 * and otherwise fall back too. The remaining methods are separate checks and a flow of positions.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateKt {
    /**
     * One minute in ps2's duration form; it is converted with is2.j before being compared with the
     * window length from vua.c0.
     */
    public static final long LIVE_THRESHOLD = ps2.g(1, rs2.MINUTES);
    public static final int ZERO_INDEX = 0;

    public static final boolean isNotLiveEdge(sh7 player) {
        c8a currentTimeline = player.x();
        // An empty timeline is treated as missing, so the method returns true.
        c8a timeline = currentTimeline.p() ? null : currentTimeline;
        if(timeline != null) {
            c8a.d window = timeline.m(player.u(), new c8a.d(), 0L);
            // Returns false when the window fails a(), or has h set and is longer than the
            // threshold, provided its length is not 0x8000000000000001; every other case returns
            // true.
            if((!window.a() || (window.h && PlayerStateKt.isLongerThanLiveThreshold(window))) && vua.c0(window.m) != 0x8000000000000001L) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isLongerThanLiveThreshold(c8a.d window) {
        return vua.c0(window.m) > is2.j(PlayerStateKt.LIVE_THRESHOLD);
    }

    public static final boolean isTransitionState(sh7 player) {
        Integer state = player.b();
        // True when the state returned by b is 1 or 4.
        Integer[] states = new Integer[]{1, 4};
        return n51.x(((Iterable)oh0.i(states)), state);
    }

    public static final he3 playerPositionFlow(ExoPlayer player) {
        return ym1.b(ym1.d(new PlayerFlowProducer(player, null)), -1);
    }

    public static final PlaybackProgress resolveProgressState(sh7 player, PlaybackProgress fallback) {
        long liveEdge;
        long position;
        // A null fallback throws here, before the player is read.
        fallback.getClass();
        PositionProvider positionProvider = new PositionProvider(player, fallback);
        // The provider is wrapped lazily, so it runs only on the fallback paths.
        xs9 lazyProgress = new xs9(positionProvider);
        c8a timeline = player.x();
        timeline.getClass();
        if(timeline.p()) {
            return (PlaybackProgress)lazyProgress.getValue();
        }
        c8a.d window = new c8a.d();
        timeline.n(player.u(), window);
        if(window.k) {
            return (PlaybackProgress)lazyProgress.getValue();
        }
        if(window.h) {
            if(window.a()) {
                // live windows shorter than the threshold are handled as plain live streams
                if(!PlayerStateKt.isLongerThanLiveThreshold(window)) {
                    return PlaybackProgress.Live.INSTANCE;
                }
                long windowStartMs = window.f;
                Long windowStart = windowStartMs;
                // This start value is the same marker checked in isNotLiveEdge; with it, the live
                // edge is the window length itself.
                if(windowStartMs == 0x8000000000000001L) {
                    windowStart = null;
                }
                if(windowStart == null) {
                    liveEdge = vua.c0(window.m);
                    position = player.r();
                }
                else {
                    // Otherwise the live edge is vua.z of g_2 minus the window start; Timeshift
                    // then gets the live edge minus the position as its offset, so an edge of
                    // 120000 and a position of 90000 give 30000.
                    liveEdge = vua.z(window.g_2) - windowStartMs;
                    position = player.r();
                }
                long windowDuration = vua.c0(window.m);
                long bufferedPosition = player.A();
                // The buffered position is clamped to the window length, so it never exceeds the
                // duration that Timeshift reports.
                if(bufferedPosition > windowDuration) {
                    bufferedPosition = windowDuration;
                }
                long contentPosition = player.q0();
                return new PlaybackProgress.Timeshift(bufferedPosition, windowDuration, contentPosition, liveEdge - position, 0L, windowStartMs);
            }
            // OnDemand clamps the buffered position to getDuration in the same way.
            long bufferedPosition = player.getDuration();
            long buffered = player.A();
            if(buffered <= bufferedPosition) {
                bufferedPosition = buffered;
            }
            long duration = player.getDuration();
            long contentPosition = player.q0();
            return new PlaybackProgress.OnDemand(bufferedPosition, duration, contentPosition);
        }
        if(window.a()) {
            return PlaybackProgress.Live.INSTANCE;
        }
        return (PlaybackProgress)lazyProgress.getValue();
    }
}
