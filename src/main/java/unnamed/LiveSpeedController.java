/*
 * Holds the state for steering live playback speed toward a target offset: min and max offsets,
 * speed bounds of 0.97 to 1.03, and smoothing fields, all starting unset. updateTargetOffset
 * derives the ideal offset from the media offset, an override and the bounds. On any change it
 * resets the current offset to that value and clears the smoothing and last update time, so
 * tracking restarts.
 */
package unnamed;

public final class LiveSpeedController implements LiveSpeedControl {
   public final long minUpdateIntervalMs;
   public final long offsetIncrementUs;
   public long mediaOffsetUs;
   public long overrideOffsetUs;
   public long minOffsetUs;
   public long maxOffsetUs;
   public float minSpeed;
   public float maxSpeed;
   public float currentSpeed;
   public long lastSpeedUpdateMs;
   public long idealOffsetUs;
   public long currentOffsetUs;
   public long smoothedOffsetUs;
   public long smoothedDeviationUs;

   // -9223372036854775807L marks an unset time value.
   public LiveSpeedController(long minUpdateIntervalMs, long offsetIncrementUs) {
      this.minUpdateIntervalMs = minUpdateIntervalMs;
      this.offsetIncrementUs = offsetIncrementUs;
      this.mediaOffsetUs = -9223372036854775807L;
      this.overrideOffsetUs = -9223372036854775807L;
      this.minOffsetUs = -9223372036854775807L;
      this.maxOffsetUs = -9223372036854775807L;
      this.minSpeed = 0.97F;
      this.maxSpeed = 1.03F;
      this.currentSpeed = 1.0F;
      this.lastSpeedUpdateMs = -9223372036854775807L;
      this.idealOffsetUs = -9223372036854775807L;
      this.currentOffsetUs = -9223372036854775807L;
      this.smoothedOffsetUs = -9223372036854775807L;
      this.smoothedDeviationUs = -9223372036854775807L;
   }

   public final void updateTargetOffset() {
      long offsetUs = this.mediaOffsetUs;
      long targetUs;
      // Without a media offset, the target becomes unset.
      if (offsetUs != -9223372036854775807L) {
         targetUs = this.overrideOffsetUs;
         // An override, when set, replaces the clamped media offset outright.
         if (targetUs == -9223372036854775807L) {
            long minOffsetUs = this.minOffsetUs;
            // Clamps into whichever bounds are set; e.g. media 5,000,000 with min 6,000,000 and
            // max 8,000,000 gives 6,000,000.
            if (minOffsetUs != -9223372036854775807L && offsetUs < minOffsetUs) {
               offsetUs = minOffsetUs;
            }

            targetUs = this.maxOffsetUs;
            if (targetUs == -9223372036854775807L || offsetUs <= targetUs) {
               targetUs = offsetUs;
            }
         }
      } else {
         targetUs = -9223372036854775807L;
      }

      // An unchanged target keeps the running smoothing state.
      if (this.idealOffsetUs == targetUs) {
         return;
      }

      this.idealOffsetUs = targetUs;
      this.currentOffsetUs = targetUs;
      this.smoothedOffsetUs = -9223372036854775807L;
      this.smoothedDeviationUs = -9223372036854775807L;
      this.lastSpeedUpdateMs = -9223372036854775807L;
   }
}
