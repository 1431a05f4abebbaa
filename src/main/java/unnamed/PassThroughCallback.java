/*
 * Neutral callback: accept returns false for every input, and transform returns its argument
 * unchanged.
 */
package unnamed;

public final class PassThroughCallback implements ValueObserver.Callback, ChangeListener {
    @Override
    public boolean accept(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public double transform(double d) {
        return d;
    }
}
