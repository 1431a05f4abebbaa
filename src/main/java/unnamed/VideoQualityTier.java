package unnamed;

import de.syvorix.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each tier pairs an HLS quality with a VP9 quality, for example LOW maps to QUALITY_LOW and
 * QUALITY_HIGH. Declaration order fixes ordinals and the order of getEntries. The video quality
 * settings page shows each tier by its name and description.
 */
public enum VideoQualityTier {
   HIGH(VideoQuality.QUALITY_AUTO, VideoQuality.QUALITY_FULL_HD, R.string.settings_video_quality_high, R.string.settings_video_quality_high_description),
   MEDIUM(VideoQuality.QUALITY_MED, VideoQuality.QUALITY_VERY_HIGH, R.string.settings_video_quality_medium, R.string.settings_video_quality_medium_description),
   LOW(VideoQuality.QUALITY_LOW, VideoQuality.QUALITY_HIGH, R.string.settings_video_quality_low, R.string.settings_video_quality_low_description);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final VideoQuality hlsQuality;
   private final VideoQuality vp9Quality;
   private final int displayName;
   private final int description;

   private VideoQualityTier(VideoQuality hlsQuality, VideoQuality vp9Quality, int displayName, int description) {
      this.hlsQuality = hlsQuality;
      this.vp9Quality = vp9Quality;
      this.displayName = displayName;
      this.description = description;
   }

   public static EnumEntries<VideoQualityTier> getEntries() {
      return $ENTRIES;
   }

   public final VideoQuality getHlsQuality() {
      return this.hlsQuality;
   }

   public final VideoQuality getVp9Quality() {
      return this.vp9Quality;
   }

   public final int getDisplayName() {
      return this.displayName;
   }

   public final int getDescription() {
      return this.description;
   }
}
