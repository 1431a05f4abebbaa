/*
 * Contract for a playback track selection. Callers enable and disable it and let it re-choose a
 * track from the playback position, buffered duration and queued chunks. It can exclude a track
 * for a given duration. SelectionHolder pairs a track group with the chosen track indices.
 */
package unnamed;

import java.util.List;

public interface TrackSelection extends TextLayoutInfo {
   void disable();

   void enable();

   int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

   int getSelectedIndex();

   int getSelectionReason();

   Object getSelectionData();

   void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators);

   boolean blacklist(int index, long durationMs);

   boolean isBlacklisted(int index, long nowMs);

   Format getSelectedFormat();

   void setPlaybackSpeed(float speed);

   int length2();

   public static final class SelectionHolder {
      public final TrackGroup group;
      public final int[] tracks;

      public SelectionHolder(TrackGroup group, int[] tracks, int type) {
         this.group = group;
         this.tracks = tracks;
      }
   }
}
