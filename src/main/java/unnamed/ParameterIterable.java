/*
 * Iterable of strings backed by a ParameterSource; each iterator() call returns a new
 * ParameterIterator over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class ParameterIterable implements Iterable<String>, MappedMarker {
    public final ParameterSource stream;

    public ParameterIterable(ParameterSource stream) {
        this.stream = stream;
    }

    @Override
    public final Iterator<String> iterator() {
        return new ParameterIterator(stream);
    }
}
