package unnamed;

/**
 * Read and write access to one long timestamp; its unit is not fixed here.
 */
public interface TimestampSource {
    /**
     * Returns the timestamp associated with this source.
     *
     * @return the timestamp
     */
    long getTimestamp();

    /**
     * Sets the timestamp associated with this source.
     *
     * @param timestamp timestamp
     */
    void setTimestamp(long timestamp);
}
