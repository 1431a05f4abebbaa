/*
 * Describes a slice of a char array running from start up to end, with a slot for a cached hash.
 */
package unnamed;

public final class CharSegment {
    public char[] chars;
    public int end;
    public int start;
    public int cachedHash;

    public final int length() {
        // Example: start 3 and end 8 give a length of 5.
        return this.end - this.start;
    }

    @Override
    public final String toString() {
        return "";
    }
}
