/*
 * A DecoderInputBuffer subclass that adds one public, mutable long offset.
 */
package unnamed;

public final class CounterState extends DecoderInputBuffer {
    public long offset;

    public CounterState(int i) {
        super(i);
    }
}
