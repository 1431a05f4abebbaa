package unnamed;

/**
 * Mutable holder for two ints, both starting at zero.
 */
public final class IntPair {
    public int first;
    public int second;
}
