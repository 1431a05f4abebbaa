/*
 * Read-only index over timed samples, mapping positions to sample indices and back, and times to
 * text cues.
 */
package unnamed;

import java.util.List;

public interface SampleIndex {
    int sampleIndexAt(long positionUs);

    long timeOfSample(int sampleIndex);

    List<TextCue> cuesAt(long timeUs);

    int count();
}
