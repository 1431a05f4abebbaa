package unnamed;

/**
 * label gives text for an audio track; convert takes a Continuation2.
 */
public interface ValueConverter {

    String label(AudioTrackInfo audioTrackInfo);

    Object convert(Continuation2 continuation2);
}
