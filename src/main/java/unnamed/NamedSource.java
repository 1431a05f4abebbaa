/*
 * Named source that reports adaptation and per-format support as ints; either query may throw
 * PlaybackFailure.
 */
package unnamed;

public interface NamedSource {
    String getName();

    int adaptationSupport() throws PlaybackFailure;

    int formatSupport(TrackFormat format) throws PlaybackFailure;
}
