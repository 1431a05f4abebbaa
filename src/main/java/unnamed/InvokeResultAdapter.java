/*
 * Adapts a no-argument xq3 into a one-argument zq3. The argument is only cast to ud2 and then
 * ignored, and the supplier's result is returned cast to pt6.
 */
package unnamed;

public final class InvokeResultAdapter implements zq3 {
    public final xq3 supplier;

    public InvokeResultAdapter(xq3 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object value) {
        ud2 density = (ud2) value;
        return (pt6) this.supplier.invoke();
    }
}
