/*
 * Checked exception whose only state is the cause passed to its constructor.
 */
package unnamed;

public final class WrappedException2 extends Exception{

    public static final int DEFAULT_CODE = 0;

    public WrappedException2(Throwable throwable) {
        super(throwable);
    }
}
