/*
 * Contract for a source that chooses the next chunk to load for a queue of media chunks, adjusts
 * seek positions and reacts to chunk completion and load errors. It can also decide to cancel
 * loads; release frees it and maybeThrowError raises a pending IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {
    void maybeThrowError() throws IOException;

    void release();

    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings);

    boolean onChunkLoadError(ChunkItem chunk, boolean cancelable, LoaderTypes.LoadError loadError, LoaderTypes loaderErrorThrower);

    int getPreferredQueueSize(long queueSize, List<? extends MediaChunkItem> list);

    void onChunkLoadCompleted(ChunkItem chunk);

    void getNextChunk(long queueSize, long positionUs, List<? extends MediaChunkItem> list, ChunkOutput output);

    boolean shouldCancelLoad(long queueSize, ChunkItem chunk, List<? extends MediaChunkItem> list);
}
