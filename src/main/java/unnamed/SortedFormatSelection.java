/*
 * Base for selecting among a subset of a group's formats. The constructor copies the chosen
 * formats, sorts them with a format comparator and records each one's group index, so selection
 * positions follow sorted order. Subclasses supply the selected index, from which the selected
 * format and group track are read. Positions can be blacklisted for a duration in elapsed-realtime
 * milliseconds, and equality and hashing use group identity and the sorted track indices.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class SortedFormatSelection implements FormatSelection {
   /**
    * A lazily computed hash where 0 means not yet computed, so a real hash of 0 is recomputed on
    * each call.
    */
   public int hashCodeCache;
   public final FormatGroup trackGroup;
   public final int length;
   public final StreamFormat[] formats;
   public final int[] tracks;
   public final long[] blacklistUntil;

   public SortedFormatSelection(FormatGroup trackGroup, int[] tracks) {
      // At least one track is required.
      PreconditionChecks.checkState(tracks.length > 0);
      this.trackGroup = trackGroup;
      this.length = tracks.length;
      this.formats = new StreamFormat[this.length];

      for (int i = 0; i < tracks.length; i++) {
         this.formats[i] = trackGroup.formats[tracks[i]];
      }

      Arrays.sort(this.formats, new FormatComparator());
      this.tracks = new int[this.length];

      for (int i = 0; i < this.length; i++) {
         // Maps each sorted format back to its group index, so tracks[i] pairs with formats[i].
         this.tracks[i] = trackGroup.indexOf(this.formats[i]);
      }

      // Zero entries mean never blacklisted, since elapsed time is never below zero.
      this.blacklistUntil = new long[this.length];
   }

   @Override
   public final FormatGroup getTrackGroup() {
      return this.trackGroup;
   }

   @Override
   public final StreamFormat getFormat(int index) {
      return this.formats[index];
   }

   @Override
   public void onEnable() {
   }

   @Override
   public void onDisable() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         SortedFormatSelection selection = (SortedFormatSelection) other;
         // Groups compare by reference, so the same formats in a different group instance are a
         // different selection.
         return this.trackGroup == selection.trackGroup && Arrays.equals(this.tracks, selection.tracks);
      } else {
         return false;
      }
   }

   @Override
   public final int getTrackIndex(int index) {
      return this.tracks[index];
   }

   @Override
   public int evaluateQueueSize(long playbackPositionUs, List<? extends LoadedChunk> queue) {
      return queue.size();
   }

   @Override
   public final int getSelectedIndexInTrackGroup() {
      return this.tracks[this.getSelectedIndex()];
   }

   @Override
   public final int hashCode() {
      if (this.hashCodeCache == 0) {
         // The group's identity hash matches the reference comparison in equals.
         int groupHash = System.identityHashCode(this.trackGroup) * 31;
         this.hashCodeCache = Arrays.hashCode(this.tracks) + groupHash;
      }

      return this.hashCodeCache;
   }

   @Override
   public final StreamFormat getSelectedFormat() {
      return this.formats[this.getSelectedIndex()];
   }

   @Override
   public void setPlaybackSpeed(float speed) {
   }

   @Override
   public final int length() {
      return this.tracks.length;
   }

   @Override
   public final int indexOfTrack(int track) {
      // A linear search that returns -1 when the track is not in the selection.
      for (int i = 0; i < this.length; i++) {
         if (this.tracks[i] == track) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final int indexOfFormat(StreamFormat format) {
      for (int i = 0; i < this.length; i++) {
         // Formats compare by reference, not by equals.
         if (this.formats[i] == format) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final boolean blacklist(int index, long durationMs) {
      long nowMs = SystemClock.elapsedRealtime();
      // Goes ahead only if this position is already blacklisted or some other position is still
      // usable, so a call never blacklists the last usable position.
      boolean canBlacklist = this.isBlacklisted(index, nowMs);

      for (int i = 0; i < this.length && !canBlacklist; i++) {
         if (i != index && !this.isBlacklisted(i, nowMs)) {
            canBlacklist = true;
         } else {
            canBlacklist = false;
         }
      }

      if (!canBlacklist) {
         return false;
      }

      long[] blacklistUntil = this.blacklistUntil;
      long currentUntilMs = blacklistUntil[index];
      int ignored = EmptyBytes.VALUE;
      long untilMs = nowMs + durationMs;
      // Saturates at Long.MAX_VALUE when the addition overflows
      blacklistUntil[index] = Math.max(currentUntilMs, ((durationMs ^ untilMs) & (nowMs ^ untilMs)) < 0L ? Long.MAX_VALUE : untilMs);
      return true;
   }

   @Override
   public final boolean isBlacklisted(int index, long nowMs) {
      // A position stays blacklisted until nowMs reaches the stored time.
      return this.blacklistUntil[index] > nowMs;
   }
}
