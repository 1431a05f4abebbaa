/*
 * Holds a player, an intervalMs value and a pza scope, all fixed in the constructor. Its nested
 * PlayerEventListener implements sh7.c and turns three callbacks, N, S and Z, into the unit value
 * gra.a pushed to events. Every other callback body is empty.
 */
package unnamed;

import java.util.List;

public final class PlayerStateHolder {
    public final sh7 player;
    public final long intervalMs;
    public final pza scope;

    public PlayerStateHolder(sh7 player, long intervalMs, pza scope) {
        // The getClass calls only null-check player and scope. intervalMs accepts any long,
        // including zero or a negative value.
        player.getClass();
        scope.getClass();
        this.player = player;
        this.intervalMs = intervalMs;
        this.scope = scope;
    }

    // Signals position, timeline and track changes; only the latest signal is kept.
    public static final class PlayerEventListener implements sh7.c {
        /**
         * Built with sizes 1 and 1 and DROP_OLDEST, so a new e discards a pending signal instead
         * of blocking. Collectors learn only that something changed, not what changed.
         */
        public final t59 events = v59.c(1, 1, gk0.DROP_OLDEST);

        /**
         * Empty overrides discard their events. Only N, S and Z write to events.
         */
        @Override
        public final void C(boolean enabled) {
        }

        @Override
        public final void F(cv1 value) {
        }

        @Override
        public final void K(fha value) {
        }

        @Override
        public final void L(cg7 value) {
        }

        @Override
        public final void N(int reason, sh7.d oldPosition, sh7.d newPosition) {
            // Fires on each position change and ignores the reason and both positions.
            this.events.e(gra.a);
        }

        @Override
        public final void Q(js5 value) {
        }

        @Override
        public final void R(js5 value) {
        }

        @Override
        public final void S(c8a timeline, int reason) {
            // A null timeline throws NullPointerException here. When timeline.p() is true, the
            // method returns without a signal.
            timeline.getClass();
            if (timeline.p()) {
                return;
            }
            this.events.e(gra.a);
        }

        @Override
        public final void Z(dh7 tracks) {
            tracks.getClass();
            // tracks is only null-checked, and each call emits the same gra.a value.
            this.events.e(gra.a);
        }

        @Override
        public final void a0(sh7.a value) {
        }

        @Override
        public final void b(u1b value) {
        }

        @Override
        public final void b0(m06 value) {
        }

        @Override
        public final void d(cg7 value) {
        }

        @Override
        public final void e(int value) {
        }

        @Override
        public final void f(sh7.b value) {
        }

        @Override
        public final void l(ay value) {
        }

        @Override
        public final void o(qea value) {
        }

        /**
         * Cue, loading, playback and surface callbacks below also emit nothing, so they never wake
         * collectors of events.
         */
        @Override
        public final void onCues(List cues) {
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int reason) {
        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason) {
        }

        @Override
        public final void onRenderedFirstFrame() {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public final void s(float value) {
        }

        @Override
        public final void u(int reason, vr5 value) {
        }
    }
}
