/*
 * A Runnable base holding a mutable delay in milliseconds and a repeat flag; the no-argument
 * constructor sets zero delay and no repeat.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long _delayMs;
    public boolean _repeating;

    public TimedRunnable(final long delayMs, final boolean repeating) {
        this._delayMs = delayMs;
        this._repeating = repeating;
    }

    public TimedRunnable() {
        this(0L, false);
    }
}
