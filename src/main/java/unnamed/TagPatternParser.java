/*
 * Holds parser state: colon and asterisk patterns, a count, a position and an entries list.
 * TimedEntry pairs an int value with a long timestamp.
 */
package unnamed;

import java.util.ArrayList;

public final class TagPatternParser {
    public static final CharPattern COLON = CharPattern.of(':');

    public static final CharPattern ASTERISK = CharPattern.of('*');

    public int count;

    public int position;

    public final ArrayList entries = new ArrayList<>();

    public static final class TimedEntry {
        public final long timestamp;
        public final int value;

        /**
         * Takes the value first and the timestamp second.
         */
        public TimedEntry(int i, long j) {
            this.value = i;
            this.timestamp = j;
        }
    }
}
