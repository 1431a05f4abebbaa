/*
 * Stores a ca1 lambda, four argument values and flags, then on m calls the lambda's g with them
 * and the composer.
 */
package unnamed;

public final class ComposeLambdaInvoker implements nr3 {
    public final int flags;
    public final ca1 lambda;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public ComposeLambdaInvoker(ca1 lambda, Object value1, Object value2, Object value3, Object value4, int flags) {
        this.lambda = lambda;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composerObj, Object changed) {
        qd1 composer = (qd1) composerObj;
        ((Integer) changed).getClass();
        // Unlike the similar wrappers, ev2.a runs on the raw flags here and 1 is ORed into its
        // result.
        int spreadBits = ev2.a(flags) | 1;
        lambda.g(value1, value2, value3, value4, composer, spreadBits);
        return gra.a;
    }
}
