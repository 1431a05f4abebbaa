package unnamed;

/**
 * A [ChangeListener] that raises its input to the power [exponent];
 * negative inputs are clamped to 0.
 */
public final class PowerEasing implements ChangeListener {
    public final double exponent;

    public PowerEasing(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(double fraction) {
        // Clamping keeps Math.pow from returning NaN for negative input with a fractional
        // exponent, for example pow(-0.5, 0.5).
        double x = fraction < 0.0d ? 0.0d : fraction;
        return Math.pow(x, this.exponent);
    }
}
