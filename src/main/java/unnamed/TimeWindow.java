/*
 * Holds a mutable start and end time in milliseconds, plus an initialized flag.
 */
package unnamed;

public final class TimeWindow {
    public long startMillis;
    public long endMillis;
    public boolean initialized;
}
