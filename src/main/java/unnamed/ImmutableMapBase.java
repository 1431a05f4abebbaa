/*
 * Immutable map base whose nested builder collects entries and builds an a88 from the entry array
 * and count. The key set and the values views both read field h of that instance, so every
 * subclass must be an a88.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;

public abstract class ImmutableMapBase<K, V> extends ImmutableMap<K, V> {

    public static final class ImmutableMapBaseBuilder<K, V> extends ImmutableMap.Builder<K, V> {
        public ImmutableMapBaseBuilder(int i) {
            super(i);
        }

        public final void putLabeled(TrackGroupInfo trackGroupInfo, String str) {
            // Unchecked casts let a track group and a string label go in as key and value.
            super.put((K) trackGroupInfo, (V) str);
        }

        @Override
        public final a88 a() {
            // With a count of zero, the shared a88.i is returned and no new instance is made.
            if (this.b_3 == 0) {
                return a88.i;
            }
            Object[] entries = this.a;
            int size = this.b_3;
            return new a88<>(size, entries);
        }

        @Override
        public final ImmutableMap.Builder put(Object obj, Object obj2) {
            super.put((K) obj, (V) obj2);
            return this;
        }
    }

    @Override
    public final ImmutableSet d() {
        // Always throws, so callers must not reach d().
        throw new AssertionError("should never be called");
    }

    @Override
    public final ImmutableSet f_3() {
        return ((a88) this).h.keySet();
    }

    @Override
    public final Collection values() {
        return ((a88) this).h.keySet();
    }
}
