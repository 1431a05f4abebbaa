package unnamed;

import kotlin.coroutines.Continuation;

/**
 * label gives text for an audio track; convert takes a Continuation.
 */
public interface ValueConverter {

    String label(AudioTrackInfo audioTrackInfo);

    Object convert(Continuation continuation2);
}
