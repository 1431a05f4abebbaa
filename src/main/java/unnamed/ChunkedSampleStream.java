/*
 * Serves a list of timed events one sample at a time. currentIndex points into chunkTimesUs;
 * readData hands out the format first, then encodes manifest.events at that index into the
 * caller's buffer and advances. skipData and updateManifest move the index by time, and
 * updateManifest can swap in a new event list while keeping the read position by time.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedSampleStream implements MediaSampleStream {
   public boolean isLastChunk;
   public boolean formatSent;
   public int currentIndex;
   public final TrackFormat format;
   public EventChunkList manifest;
   public final EventEncoder sampleDataReader;
   public long pendingSeekUs;
   public long[] chunkTimesUs;

   public ChunkedSampleStream(EventChunkList manifest, TrackFormat format, boolean isLastChunk) {
      this.format = format;
      this.manifest = manifest;
      this.sampleDataReader = new EventEncoder();
      // -9223372036854775807L marks an unset time
      this.pendingSeekUs = -9223372036854775807L;
      this.chunkTimesUs = manifest.timesUs;
      this.updateManifest(manifest, isLastChunk);
   }

   /**
    * lastReadUs is taken from the old times array before it is replaced, so the position can be
    * found again in the new list by time; with nothing read yet, the index stays as it is.
    */
   public final void updateManifest(EventChunkList manifest, boolean isLastChunk) {
      int index = this.currentIndex;
      long unset = -9223372036854775807L;
      long lastReadUs;
      if (index == 0) {
         lastReadUs = -9223372036854775807L;
      } else {
         lastReadUs = this.chunkTimesUs[index - 1];
      }

      this.isLastChunk = isLastChunk;
      this.manifest = manifest;
      long[] timesUs = manifest.timesUs;
      this.chunkTimesUs = timesUs;
      long seekUs = this.pendingSeekUs;
      if (seekUs != -9223372036854775807L) {
         // A pending seek wins over the last read time; it is kept only when isLastChunk is set
         // and the seek lands past the final event, otherwise it is cleared.
         int seekIndex = this.currentIndex = SearchUtil.binarySearchCeil(timesUs, seekUs, true);
         this.pendingSeekUs = this.isLastChunk && seekIndex == this.chunkTimesUs.length ? seekUs : unset;
         return;
      }

      if (lastReadUs != -9223372036854775807L) {
         this.currentIndex = SearchUtil.binarySearchCeil(timesUs, lastReadUs, false);
      }
   }

   @Override
   public final void maybeThrowError() throws IOException {
   }

   @Override
   public final int skipData(long positionUs) {
      // Never moves backward, since max keeps the current index when positionUs lies before it;
      // the return counts skipped events, so index 2 and ceiling 5 give 3.
      int newIndex = Math.max(this.currentIndex, SearchUtil.binarySearchCeil(this.chunkTimesUs, positionUs, true));
      int skipped = newIndex - this.currentIndex;
      this.currentIndex = newIndex;
      return skipped;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final int readData(FormatHolder formatHolder, SampleBuffer buffer, int flags) {
      int index = this.currentIndex;
      int atEnd;
      if (index == this.chunkTimesUs.length) {
         atEnd = 1;
      } else {
         atEnd = 0;
      }

      // After the last event, a cleared isLastChunk ends the stream with buffer flag 4, while a
      // set one returns -3 below.
      if (atEnd != 0 && !this.isLastChunk) {
         buffer.flags = 4;
         return -4;
      } else if ((flags & 2) == 0 && this.formatSent) {
         if (atEnd != 0) {
            return -3;
         } else {
            if ((flags & 1) == 0) {
               this.currentIndex = index + 1;
            }

            if ((flags & 4) == 0) {
               ChunkEvent event = this.manifest.events[index];
               byte[] encoded = this.sampleDataReader.encode(event);
               buffer.ensureSpaceForWrite(encoded.length);
               buffer.data.put(encoded);
            }

            buffer.timeUs = this.chunkTimesUs[index];
            buffer.flags = 1;
            return -4;
         }
      } else {
         formatHolder.format = this.format;
         this.formatSent = true;
         return -5;
      }
   }
}
