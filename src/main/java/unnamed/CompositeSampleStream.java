/*
 * Merges several child sample streams into one, and tags each child with a list of track types
 * given at construction. c reports the earliest next timestamp over all children. k returns the
 * smallest child k() value, prefers children tagged with type 1, 2 or 4, and remembers that
 * choice. d is true if any child's d is true, and n passes an offset to each child. p keeps
 * forwarding the reading position to the children that hold the earliest timestamp or have fallen
 * behind, until a pass makes no progress. Long.MIN_VALUE is the children's value for having no
 * time, and the composite returns it the same way.
 */
package unnamed;

import java.util.List;

public final class CompositeSampleStream implements py8 {
   public final b88 children;
   public long lastSelectedTimeUs;

   public CompositeSampleStream(List<? extends py8> streams, List<List<Integer>> trackTypes) {
      ch4.b ignored = ch4.b;
      ch4.a builder = new ch4.a<>();
      int streamCount = streams.size();
      int trackTypesCount = trackTypes.size();
      int i = 0;
      // Streams and track-type lists are paired by index, so their sizes are compared first.
      vv.b(streamCount == trackTypesCount);
      for(; i < streams.size(); i++) {
         builder.c(new ChildStream(streams.get(i), trackTypes.get(i)));
      }

      this.children = builder.f();
      // Long.MIN_VALUE + 1 marks that k has not yet chosen a time from tagged children.
      this.lastSelectedTimeUs = -9223372036854775807L;
   }

   @Override
   public final boolean p(androidx.media3.exoplayer.i readingPositionUs) {
      boolean isReadingAhead = false;

      boolean hasSomethingToRead;
      do {
         long timestampUs = this.c();
         if(timestampUs == Long.MIN_VALUE) {
            return isReadingAhead;
         }

         hasSomethingToRead = false;

         for(int i = 0; i < this.children.size(); ++i) {
            long childTimestampUs = ((ChildStream)this.children.get(i)).stream.c();
            // Example: children at 100 and 300, with readingPositionUs.a at 200 and the earliest
            // timestamp 100. Only the first child is forwarded, since 300 is neither the earliest
            // nor behind.
            boolean isBehind = childTimestampUs != Long.MIN_VALUE && childTimestampUs <= readingPositionUs.a;

            if(childTimestampUs == timestampUs || isBehind) {
               hasSomethingToRead |= ((ChildStream)this.children.get(i)).stream.p(readingPositionUs);
            }
         }

         isReadingAhead |= hasSomethingToRead;
      } while(hasSomethingToRead);

      return isReadingAhead;
   }

   @Override
   public final long k() {
      long minTimeUs = Long.MAX_VALUE;
      long minTimeUsAllTracks = Long.MAX_VALUE;

      for(int i = 0; i < this.children.size(); ++i) {
         ChildStream child = (ChildStream)this.children.get(i);
         long childStartTimeUs = child.stream.k();
         ch4<Integer> trackTypes = child.trackTypes;
         boolean isVideoOrAudioTrack = trackTypes.contains(Integer.valueOf(1)) || trackTypes.contains(Integer.valueOf(2)) || trackTypes.contains(Integer.valueOf(4));
         if(isVideoOrAudioTrack && childStartTimeUs != Long.MIN_VALUE) {
            minTimeUs = Math.min(minTimeUs, childStartTimeUs);
         }

         if(childStartTimeUs != Long.MIN_VALUE) {
            minTimeUsAllTracks = Math.min(minTimeUsAllTracks, childStartTimeUs);
         }
      }

      // Example: no tagged child has a time and the others report 500. If an earlier call stored
      // 400 the result is 400, otherwise 500.
      if(minTimeUs != Long.MAX_VALUE) {
         this.lastSelectedTimeUs = minTimeUs;
         return minTimeUs;
      } else if(minTimeUsAllTracks != Long.MAX_VALUE) {
         if(this.lastSelectedTimeUs != -9223372036854775807L) {
            return this.lastSelectedTimeUs;
         } else {
            return minTimeUsAllTracks;
         }
      } else {
         return Long.MIN_VALUE;
      }
   }

   @Override
   public final long c() {
      long timestampUs = Long.MAX_VALUE;

      for(int i = 0; i < this.children.size(); ++i) {
         long sampleTimestampUs = ((ChildStream)this.children.get(i)).stream.c();
         if(sampleTimestampUs != Long.MIN_VALUE) {
            timestampUs = Math.min(timestampUs, sampleTimestampUs);
         }
      }

      // MAX_VALUE here means no child had a time, so it is turned into the children's own
      // Long.MIN_VALUE.
      if(timestampUs == Long.MAX_VALUE) {
         timestampUs = Long.MIN_VALUE;
      }

      return timestampUs;
   }

   @Override
   public final boolean d() {
      for(int i = 0; i < this.children.size(); ++i) {
         if(((ChildStream)this.children.get(i)).stream.d()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void n(long offsetUs) {
      for(int i = 0; i < this.children.size(); ++i) {
         ((ChildStream)this.children.get(i)).n(offsetUs);
      }

   }

   /**
    * Forwards every call to the wrapped stream unchanged. It only adds the track types, converted
    * with ch4.l, that k checks.
    */
   public static final class ChildStream implements py8 {
      public final py8 stream;
      public final ch4<Integer> trackTypes;

      public ChildStream(py8 stream, List<Integer> trackTypes) {
         this.stream = stream;
         this.trackTypes = ch4.l(trackTypes);
      }

      @Override
      public final boolean p(androidx.media3.exoplayer.i readingPositionUs) {
         return this.stream.p(readingPositionUs);
      }

      @Override
      public final long k() {
         return this.stream.k();
      }

      @Override
      public final long c() {
         return this.stream.c();
      }

      @Override
      public final boolean d() {
         return this.stream.d();
      }

      @Override
      public final void n(long offsetUs) {
         this.stream.n(offsetUs);
      }
   }
}
