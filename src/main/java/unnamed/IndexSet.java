/*
 * Set of int keys backed by a SparseBooleanArray, filled once through Builder and then read by
 * position. elementAt returns keys in ascending order, and equality and hashing depend only on the
 * stored keys.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class IndexSet {
    public final SparseBooleanArray values;

    public IndexSet(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    public static final class Builder {
        public final SparseBooleanArray values = new SparseBooleanArray();
        /**
         * Set by build. After that, every add or build passes false to uv.d, because the built set
         * shares this same array.
         */
        public boolean built;

        public final void add(int i) {
            uv.d(!built);
            // append keeps the keys sorted. A key that is already present is just set to true
            // again, so duplicates are stored once.
            this.values.append(i, true);
        }

        public final IndexSet build() {
            uv.d(!built);
            built = true;
            return new IndexSet(this.values);
        }
    }

    public final int elementAt(int i) {
        // uv.c gets the index and the size before keyAt runs. keyAt(i) is the i-th smallest key.
        uv.c(i, (int) this.values.size());
        return this.values.keyAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexSet)) {
            return false;
        }
        SparseBooleanArray other = ((IndexSet) obj).values;
        // before API 24 SparseBooleanArray has no value-based equals
        if (tua.a < 24) {
            if (this.values.size() != other.size()) {
                return false;
            }
            for (int i = 0; i < this.values.size(); i++) {
                if (elementAt(i) != ((IndexSet) obj).elementAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return this.values.equals(other);
    }

    @Override
    public final int hashCode() {
        // Seeds with the size and folds in each key: keys {2, 5} give 2 * 31 + 2 = 64, then 64 *
        // 31 + 5 = 1989.
        if (tua.a < 24) {
            int size = this.values.size();
            for (int i = 0; i < this.values.size(); i++) {
                size = (size * 31) + elementAt(i);
            }
            return size;
        }
        return this.values.hashCode();
    }
}
