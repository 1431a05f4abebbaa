/*
 * Media chunk that loads its whole data range as one sample for a single track. load() resets
 * sample offsets on the output's queues and announces the format on the track output. It then
 * opens the source at loadPosition and pipes the bytes into the track before writing one metadata
 * record, and the source is closed in all outcomes. Because loadPosition grows as bytes arrive and
 * loadFinished is set only after success, a failed load keeps the byte count for the next load()
 * to open from.
 */
package unnamed;

import java.io.IOException;

public final class StreamLoadTask extends BaseChunk {

    public final int trackType;
    public final TrackFormat listener;

    public long loadPosition;
    public boolean loadFinished;

    public StreamLoadTask(UpstreamSource dataSource, DataRequest dataSpec, TrackFormat format, int formatEvaluatorReason,
            Object formatEvaluatorTrackSelectionData, long startTimeUs, long endTimeUs, long chunkDurationUs,
            int trackType, TrackFormat listener) {
        super(dataSource, dataSpec, format, formatEvaluatorReason, formatEvaluatorTrackSelectionData, startTimeUs,
                endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkDurationUs);
        this.trackType = trackType;
        this.listener = listener;
    }

    @Override
    public final void cancelLoad() {}

    @Override
    public final boolean isLoadFinished() {
        return loadFinished;
    }

    @Override
    public final void load() throws IOException {
        CountingDataSource dataSource = this.dataSource;
        ChunkOutput mediaChunkOutput = this.output;
        PreconditionChecks.checkNotNull(mediaChunkOutput);
        SampleBuffer[] sampleQueues = mediaChunkOutput.sampleQueues;
        for (SampleBuffer sampleQueue : sampleQueues) {
            // Only queues whose offset actually differs from 0 are reset and marked as changed.
            if (sampleQueue.sampleOffset != 0) {
                sampleQueue.sampleOffset = 0L;
                sampleQueue.offsetChanged = true;
            }
        }
        SampleSink trackOutput = mediaChunkOutput.track(trackType);
        trackOutput.format(listener);
        try {
            long length = dataSource.open(dataSpec.subrange(loadPosition));
            // A length of -1 means unknown and stays as is; otherwise the end becomes absolute,
            // e.g. 500 remaining bytes from position 1000 gives 1500.
            if (length != -1L) {
                length += loadPosition;
            }
            StreamInput extractorInput = new StreamInput(this.dataSource, loadPosition, length);
            int bytesAppended = 0;
            while (bytesAppended != -1) {
                bytesAppended = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
                if (bytesAppended != -1) {
                    loadPosition += bytesAppended;
                }
            }
            // The single sample starts at startTime and spans all loadPosition bytes.
            trackOutput.sampleMetadata(startTime, 1, (int) loadPosition, 0, null);
        } finally {
            DataSourceUtil.closeQuietly(dataSource);
        }
        loadFinished = true;
    }
}
