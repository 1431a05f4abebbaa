/*
 * A time tracker over a seek map. Its duration is read from the extractor's durationUs field on
 * every call, so later updates to that field show through.
 */
package unnamed;

public final class DurationTracker extends TimeTracker {

    public final StreamExtractor extractor;

    public DurationTracker(StreamExtractor streamExtractor, SeekMap seekMap) {
        super(seekMap);
        this.extractor = streamExtractor;
    }

    @Override // unnamed.TimeTracker
    public final long getDurationUs() {
        return this.extractor.durationUs;
    }
}
