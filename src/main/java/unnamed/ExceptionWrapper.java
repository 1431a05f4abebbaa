/*
 * Acts as a one-argument function reference to WrappedException's constructor. invoke casts its
 * argument to Throwable and returns a new WrappedException around it. One shared INSTANCE is built
 * when the class loads.
 */
package unnamed;

public final class ExceptionWrapper extends FunctionRef implements Fn1 {
    public static final ExceptionWrapper INSTANCE;

    static {
        INSTANCE = new ExceptionWrapper(1, WrappedException.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);
    }

    public ExceptionWrapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        return new WrappedException(throwable);
    }
}
