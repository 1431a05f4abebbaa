/*
 * Writes its fixed timestamp into each TimestampTarget passed to accept; any other object fails
 * with ClassCastException.
 */
package unnamed;

public final class TimestampSetter implements cn1 {
    public final long timestamp;

    @Override
    public final void accept(Object obj) {
        TimestampTarget timestampTarget = (TimestampTarget) obj;
        timestampTarget.setTimestamp(this.timestamp);
    }

    public TimestampSetter(long timestamp) {
        this.timestamp = timestamp;
    }
}
