/*
 * CancellationException whose fillInStackTrace installs a prepared trace chosen by kind instead of
 * capturing one: 0 uses pe7.a, 1 uses se7.a and any other value uses t2.b.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StackTraceSuppressingCancellation extends CancellationException {
    public final int kind;

    public StackTraceSuppressingCancellation(String string, int i) {
        super(string);
        this.kind = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method before kind is assigned, so the kind-0 trace
        // is set during construction whatever value is passed.
        switch (this.kind) {
            case 0:
                setStackTrace(pe7.a);
                return this;
            case 1:
                setStackTrace(se7.a);
                return this;
            default:
                setStackTrace(t2.b);
                return this;
        }
    }
}
