/*
 * Appends contiguous index ranges as chunks and maps a flat index back to the chunk that covers
 * it. Each chunk starts at the running size, so addChunk(3) then addChunk(5) gives starts 0 and 3
 * and a size of 8, and index 4 lands in the second chunk.
 */
package unnamed;

public final class ChunkedList<T> {
    public final MutableVector<Chunk<T>> chunks = new MutableVector<>(new Chunk[16]);
    public Chunk<? extends T> lastChunk;
    public int size;

    public final void addChunk(int i, IntervalContent content) {
        if (i < 0) {
            Checks.throwIllegalArgument("size should be >=0");
        }
        // A zero-length request adds nothing, so no chunk is ever empty.
        if (i == 0) {
            return;
        }
        Chunk chunk = new Chunk<>(size, i, content);
        size += i;
        this.chunks.add(chunk);
    }

    public final Chunk<T> getChunkForIndex(int i) {
        if (i < 0 || i >= this.size) {
            Checks.throwIndexOutOfBounds("Index " + i + ", size " + this.size);
        }
        Chunk<? extends T> chunk = this.lastChunk;
        // Reuse the last hit when the index still falls inside it
        if (chunk == null || !(chunk.start <= i && i < chunk.start + chunk.size)) {
            int index = ChunkSearch.indexOf(i, this.chunks);
            chunk = (Chunk<? extends T>) this.chunks.content[index];
            this.lastChunk = chunk;
        }
        return (Chunk<T>) chunk;
    }
}
