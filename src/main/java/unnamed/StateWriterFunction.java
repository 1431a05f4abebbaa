/*
 * Adapts a StateWriter to a two-argument composable call. invoke uses the Integer only for a null
 * check, computes flags with ConstantKey.changedFlags(7), and passes the saver, composer and flags
 * to write.
 */
package unnamed;

public final class StateWriterFunction implements Function2 {
    public final StateWriter writer;
    public final Function0 saver;

    public StateWriterFunction(StateWriter writer, Function0 directSaver, int i) {
        this.writer = writer;
        this.saver = directSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int keyHash = ConstantKey.changedFlags(7);
        this.writer.write(this.saver, composer, keyHash);
        return Unit.INSTANCE;
    }
}
