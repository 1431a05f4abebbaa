/*
 * Wraps another extractor output and forwards every call to it unchanged, except for the seek map.
 * That map is wrapped so that each seek point it returns has timeOffsetUs added to its position,
 * while its time stays as the inner map reported it.
 */
package unnamed;

public final class TimeOffsetExtractorOutput implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final long timeOffsetUs;

    public TimeOffsetExtractorOutput(long timeOffsetUs, ExtractorOutput extractorOutput) {
        this.timeOffsetUs = timeOffsetUs;
        this.delegate = extractorOutput;
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackOutput track(int id, int type) {
        return this.delegate.track(id, type);
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        this.delegate.seekMap(new ForwardingSeekMap(seekMap) {
            @Override
            public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
                SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
                // Both the first and the second point are shifted by the same amount, e.g. with an
                // offset of 1000 a point at position 5000 becomes 6000.
                return new SeekMap.SeekPoints(new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + TimeOffsetExtractorOutput.this.timeOffsetUs), new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + TimeOffsetExtractorOutput.this.timeOffsetUs));
            }
        });
    }
}
