package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each tier pairs an HLS quality with a VP9 quality, for example LOW maps to QUALITY_LOW and
 * QUALITY_HIGH. Declaration order fixes ordinals and the order of getEntries.
 */
public enum VideoQualityTier {
   HIGH(VideoQuality.QUALITY_AUTO, VideoQuality.QUALITY_FULL_HD),
   MEDIUM(VideoQuality.QUALITY_MED, VideoQuality.QUALITY_VERY_HIGH),
   LOW(VideoQuality.QUALITY_LOW, VideoQuality.QUALITY_HIGH);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final VideoQuality hlsQuality;
   private final VideoQuality vp9Quality;

   private VideoQualityTier(VideoQuality hlsQuality, VideoQuality vp9Quality) {
      this.hlsQuality = hlsQuality;
      this.vp9Quality = vp9Quality;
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
}
