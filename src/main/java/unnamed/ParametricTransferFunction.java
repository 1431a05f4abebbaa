/*
 * The b method returns q61.d applied to the stored pha and the input value.
 */
package unnamed;

public final class ParametricTransferFunction implements zm2 {

    /** The parameters of the transfer function */
    public final pha source;

    public ParametricTransferFunction(pha source) {
        this.source = source;
    }

    @Override
    public final double b(double p1) {
        float[] values = q61.a;
        return q61.d(this.source, p1);
    }
}
