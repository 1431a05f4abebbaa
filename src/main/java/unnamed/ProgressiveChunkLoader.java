/*
 * Loads one chunk into a ChunkExtractor in steps that can be resumed. load initialises the
 * extractor only when nothing has been read yet, then opens the source at the saved offset. It
 * feeds the extractor until a read returns non-zero or cancelLoad sets the flag, records how far
 * it got and closes the source. A later load continues from that offset.
 */
package unnamed;

import java.io.IOException;

public final class ProgressiveChunkLoader extends ChunkLoader {
    public ChunkExtractor.Output pendingResult;
    public long position;
    /**
     * Volatile, so a cancelLoad call on another thread is seen by the read loop before its next
     * read.
     */
    public volatile boolean cancelled;
    public final ChunkExtractor chunkExtractor;

    public ProgressiveChunkLoader(DataSource dataSource, DataSpec dataSpec, Format format, int trackType, Object trackData, ChunkExtractor chunkExtractor) {
        super(dataSource, dataSpec, 2, format, trackType, trackData, -9223372036854775807L, -9223372036854775807L);
        this.chunkExtractor = chunkExtractor;
    }

    @Override
    public final void load() throws IOException {
        if (this.position == 0) {
            ChunkExtractor chunkExtractor = this.chunkExtractor;
            ChunkExtractor.Output output = this.pendingResult;
            ((ExtractorWrapper) chunkExtractor).init(output, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            DataSpec subrange = this.dataSpec.subrange(this.position);
            TrackingDataSource dataSource = this.dataSource;
            ExtractorStream extractorStream = new ExtractorStream(dataSource, subrange.position, dataSource.open(subrange));
            try {
                // Keep reading until the extractor reports anything other than "continue".
                while (!this.cancelled) {
                    int result = ((ExtractorWrapper) this.chunkExtractor).extractor.read(extractorStream, ExtractorWrapper.MAX);
                    // A result of 1 fails checkState. A result of 0 means read again, and any
                    // other value ends the loop.
                    Checks.checkState(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // Runs even when a read throws, so the saved offset is always relative to the
                // spec's start. For example, a spec at 1000 and a stream at 1500 save 500 for the
                // next subrange.
                this.position = extractorStream.position - this.dataSpec.position;
            }
        } finally {
            // The source is closed on every exit path, including when opening it throws.
            LazyUtils.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
