/*
 * List iterator over a persistent vector stored as a trie of 32-element leaves plus a tail array.
 * It reads from the trie up to tailOffset, then indexes into the tail.
 */
package unnamed;

public final class PersistentVectorIterator<T> extends BaseListIterator<T> {
    public final T[] array;
    public final TrieIterator<T> trie;

    public PersistentVectorIterator(int index, int size, int shift, Object[] objArr, Object[] tail) {
        super(index, size, 1);
        this.array = (T[]) tail;
        int i2 = size - 1;
        // Start of the tail: the last index rounded down to a multiple of 32.
        int i3 = ((-1) << 5) & i2;
        // The trie iterator starts at index but no later than the tail start: size 70 gives tail
        // start 64, so from index 66 the trie is already done and next reads tail[66-64] =
        // tail[2].
        this.trie = new TrieIterator<>(objArr, index > i3 ? i3 : index, i3, shift);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            Unreachable.unreachable();
            return null;
        } else if (this.trie.hasNext()) {
            int index = this.index;
            this.index = index + 1;
            return this.trie.next();
        } else {
            int i = this.index;
            this.index = i + 1;
            return this.array[i - this.trie.tailOffset];
        }
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            Unreachable.unreachable();
            return null;
        } else if (this.index > this.trie.tailOffset) {
            int index = (this.index - 1) - this.trie.tailOffset;
            this.index--;
            return this.array[index];
        } else {
            this.index--;
            return this.trie.previous();
        }
    }
}
