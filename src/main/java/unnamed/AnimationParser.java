/*
 * Parses a binary stream of length-prefixed chunks into a list of animations, inflating the
 * payload first when the header asks for it. Each chunk with the animation tag holds a float
 * table, a set of 5-component points, and tracks. Points and track entries are stored as zigzag
 * delta indices, read through a BitReader. Any malformed count, index or chunk size makes the
 * whole parse return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class AnimationParser {
   public static ArrayList<AnimationData.Animation> parse(ByteReader input) {
      ByteReader reader = input;
      // Only format 0 is parsed. After the first 7 bytes are skipped, the next int decides whether
      // the rest is inflated first or read as it is. Any other value returns null.
      if(input.peekFormat() == 0) {
         input.skipBytes(7);
         int encoding = input.readInt();
         if(encoding != 1684433976) {
            if(encoding != 1918990112) {
               return null;
            }
         } else {
            ByteReader inflated = new ByteReader();
            // Inflater(true) expects raw deflate data with no zlib header. end() runs in the
            // finally block, so the native resources are freed even if inflating throws.
            Inflater inflater = new Inflater(true);
            boolean inflatedOk;
            try {
               inflatedOk = AudioUtil.inflate(input, inflated, inflater);
            } finally {
               inflater.end();
            }

            if(!inflatedOk) {
               return null;
            }

            reader = inflated;
         }

         ArrayList<AnimationData.Animation> animations = new ArrayList<>();
         int position = reader.position;
         int limit = reader.limit;

         while(position < limit) {
            // A chunk's size is counted from its own start. For example, a chunk at position 100
            // with size 40 ends at 140. A size of zero or less, or one that runs past limit,
            // returns null.
            int end = reader.readInt() + position;
            if(end <= position || end > limit) {
               return null;
            }

            // A chunk with any other tag is skipped through setPosition(end).
            if(reader.readInt() == 1835365224) {
               int valueCount = reader.readInt();
               AnimationData.Animation animation = null;
               // A negative value count, or one above 10000, leaves animation null. The same
               // happens for a point count outside 0 to 32000.
               if(valueCount >= 0 && valueCount <= 10000) {
                  float[] values = new float[valueCount];

                  for(int i = 0; i < valueCount; ++i) {
                     values[i] = Float.intBitsToFloat(reader.readInt());
                  }

                  int pointCount = reader.readInt();
                  if(pointCount >= 0 && pointCount <= 32000) {
                     double log2 = Math.log(2.0D);
                     // valueIndexBits is ceil(log2(2 * valueCount)), so the doubling leaves room
                     // for the zigzag sign. For example, 5 values give ceil(3.32) = 4 bits.
                     int valueIndexBits = (int)Math.ceil(Math.log(valueCount * 2.0D) / log2);
                     // The bit reader works over the same byte array and starts at the reader's
                     // current byte offset times 8.
                     BitReader bits = new BitReader(reader.data.length, reader.data);
                     bits.setBitPosition(reader.position * 8);
                     float[] points = new float[pointCount * 5];
                     // Each of the 5 components is delta-coded against its own previous index, and
                     // every component starts from 0.
                     int[] lastIndices = new int[5];
                     int pointOffset = 0;

                     // any invalid index or count leaves animation null
                     parsing:
                     {
                        for(int point = 0; point < pointCount; ++point) {
                           for(int component = 0; component < 5; ++component) {
                              int encoded = bits.readBits(valueIndexBits);
                              // zigzag-decoded delta to the previous index of this component
                              int index = (encoded >> 1 ^ -(encoded & 1)) + lastIndices[component];
                              // An encoded value of 3 gives a delta of 1 ^ -1 = -2, and 4 gives 2.
                              // An index outside 0 to valueCount - 1 abandons the animation.
                              if(index >= valueCount || index < 0) {
                                 break parsing;
                              }

                              points[pointOffset] = values[index];
                              lastIndices[component] = index;
                              ++pointOffset;
                           }
                        }

                        // This rounds the bit position up to the next byte boundary. For example,
                        // 83 becomes 90 & -8 = 88.
                        bits.setBitPosition(bits.getBitPosition() + 7 & -8);
                        int trackCount = bits.readBits(32);
                        // every track header takes 48 bits of the remaining chunk
                        if(trackCount < 0 || (long)trackCount * 48L > (long)end * 8L - (long)bits.getBitPosition()) {
                           break parsing;
                        }

                        AnimationData.Track[] tracks = new AnimationData.Track[trackCount];

                        for(int track = 0; track < trackCount; ++track) {
                           int trackId = bits.readBits(8);
                           int trackType = bits.readBits(8);
                           int entryCount = bits.readBits(32);
                           if(entryCount < 0 || entryCount > 128000) {
                              break parsing;
                           }

                           // The bit width comes from pointCount in the same way as valueIndexBits
                           // came from valueCount.
                           int pointIndexBits = (int)Math.ceil(Math.log(pointCount * 2.0D) / log2);
                           float[] triples = new float[entryCount * 3];
                           float[] pairs = new float[entryCount * 2];
                           int pointIndex = 0;

                           for(int entry = 0; entry < entryCount; ++entry) {
                              int encoded = bits.readBits(pointIndexBits);
                              // The point index is delta-coded across all entries of one track and
                              // starts at 0 for each track.
                              pointIndex = (encoded >> 1 ^ -(encoded & 1)) + pointIndex;
                              if(pointIndex < 0 || pointIndex >= pointCount) {
                                 break parsing;
                              }

                              // The first three components of the chosen point go into triples and
                              // the last two into pairs.
                              int tripleOffset = entry * 3;
                              int source = pointIndex * 5;
                              triples[tripleOffset] = points[source];
                              triples[tripleOffset + 1] = points[source + 1];
                              triples[tripleOffset + 2] = points[source + 2];
                              int pairOffset = entry * 2;
                              pairs[pairOffset] = points[source + 3];
                              pairs[pairOffset + 1] = points[source + 4];
                           }

                           tracks[track] = new AnimationData.Track(trackId, trackType, triples, pairs);
                        }

                        animation = new AnimationData.Animation(tracks);
                     }
                  }
               }

               // A failure in any chunk discards every animation parsed so far.
               if(animation == null) {
                  return null;
               }

               animations.add(animation);
            }

            // The next chunk starts at end, no matter how many bytes this chunk's parsing read.
            reader.setPosition(end);
            position = end;
         }

         return animations;
      } else {
         return null;
      }
   }
}
