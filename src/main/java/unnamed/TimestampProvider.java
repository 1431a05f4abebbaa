package unnamed;

/**
 * Single-method interface, so a lambda can supply the reading.
 */
public interface TimestampProvider {
    TimeReading getTimestamp();
}
