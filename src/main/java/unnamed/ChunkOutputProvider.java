/*
 * Routes each track type to its chunk output by searching two parallel arrays, where trackTypes[i]
 * pairs with outputs[i].
 */
package unnamed;

public final class ChunkOutputProvider implements ChunkReader.OutputProvider {
    public final int[] trackTypes;
    public final ChunkOutput[] outputs;

    public ChunkOutputProvider(int[] trackTypes, ChunkOutput[] outputs) {
        this.trackTypes = trackTypes;
        this.outputs = outputs;
    }

    public final TrackSink getOutput(int trackType) {
        int i = 0;
        // A linear scan where the first matching index wins, so a duplicate type never reaches its
        // later output; outputs must be at least as long as trackTypes.
        while (i < trackTypes.length) {
            if (trackType == trackTypes[i]) {
                return outputs[i];
            }
            i++;
        }
        // An unknown type is logged rather than thrown, and a fresh SilentExtractorOutput is
        // returned so the caller still gets a usable sink.
        ComponentTokens.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new SilentExtractorOutput();
    }
}
