/*
 * Turns a builder's float keyframes, keyed by time in milliseconds, into VectorizedKeyframes.
 * vectorize walks the builder's hash-table slots, converts each value through the converter, and
 * records its time and info. It then makes sure times 0 and durationMillis are present and sorts
 * the times. FloatKey pairs a value with its easing, and the nested builder stores its keys with
 * the default easing.
 */
package unnamed;

import java.util.Arrays;

public final class FloatKeyMapFactory<T> implements DurationSpec<T> {
   public final FloatKeyMapBuilder<T> builder;

   public FloatKeyMapFactory(FloatKeyMapBuilder<T> builder) {
      this.builder = builder;
   }

   @Override
   public final <V extends AnimVector> VectorizedKeyframes<V> vectorize(VectorConverter<T, V> converter) {
      KeyframesConfig config;
      IntKeyTable keyframes;
      // The capacity leaves room for the two endpoint times that may be added below.
      IntListBuilder times = new IntListBuilder((keyframes = (config = this.builder).keyframes).size + 2);
      MutableIntKeyTable infos = new MutableIntKeyTable<>(keyframes.size);
      int[] keys = keyframes.keys;
      Object[] values = keyframes.values;
      long[] metadata = keyframes.metadata;
      int lastGroup = metadata.length - 2;
      // Walk the metadata groups and visit every occupied slot
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // slotCount works out to 8 for every group before lastGroup and to 7 at lastGroup,
               // where ~0 >>> 31 is 1.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotCount; slot++) {
                  // A low byte under 128 marks a filled slot, and shifting right by 8 moves on to
                  // the next slot's byte.
                  if ((slots & 0xffL) < 128L) {
                     int entry = (group << 3) + slot;
                     int time = keys[entry];
                     HeaderValue key = (FloatKey)values[entry];
                     times.add(time);
                     infos.put(time, new VectorizedKeyframeInfo<>((AnimVector)converter.toVector().invoke((Float)key.value), (Easing)key.detail));
                  }

                  slots >>= 8;
               }

               // A partial group is the last one, so the walk stops.
               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      // Inserts time 0 at the front by shifting the existing times right by one. No keyframe info
      // is added for it.
      if (!keyframes.containsKey(0)) {
         int size = times.size;
         if (size < 0) {
            ThrowHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return null;
         }

         times.ensureCapacity(size + 1);
         int[] content = times.content;
         int count = times.size;
         if (count != 0) {
            ArrayCopy.copyInto(1, 0, count, content, content);
         }

         content[0] = 0;
         times.size++;
      }

      if (!keyframes.containsKey(config.durationMillis)) {
         times.add(config.durationMillis);
      }

      // Example: with keyframes at 300 then 100 and a duration of 500, times are [0, 300, 100,
      // 500] before sorting and [0, 100, 300, 500] after.
      int sortCount = times.size;
      if (sortCount != 0) {
         int[] content = times.content;
         Arrays.sort(content, 0, sortCount);
      }

      return new VectorizedKeyframes<>(times, infos, config.durationMillis, EasingDefaults.DEFAULT);
   }

   public static final class FloatKey<T> extends HeaderValue {
      @Override
      public final boolean equals(Object other) {
         if (other == this) {
            return true;
         }

         if (other instanceof FloatKey) {
            HeaderValue key = (FloatKey)other;
            // Two keys are equal when both value and easing match.
            if (Equality.areEqual((Float)key.value, (Float)value) && Equality.areEqual((Easing)key.detail, (Easing)detail)) {
               return true;
            }
         }

         return false;
      }

      @Override
      public final int hashCode() {
         Float keyValue = (Float)value;
         // The hash is the value's hash times 961 plus the easing's hash, with a null value
         // counting as 0.
         int valueHash = (keyValue != null ? keyValue.hashCode() : 0) * 961;
         return ((Easing)detail).hashCode() + valueHash;
      }

      // Not meant to be used; always fails
      public FloatKey() {
         super(null, null);
         throw null;
      }

      public FloatKey(Float value, Easing easing) {
         super(value, easing);
      }
   }

   public static final class FloatKeyMapBuilder<T> extends KeyframesConfig<T, FloatKeyMapFactory.FloatKey<T>> {
      /**
       * Stores the key under its time with the default easing and returns it.
       */
      public final FloatKey addKeyframe(Float value, int timeMillis) {
         FloatKey<T> key = new FloatKey<>(value, EasingDefaults.DEFAULT);
         keyframes.put(timeMillis, key);
         return key;
      }
   }
}
