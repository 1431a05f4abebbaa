/*
 * Sink that forwards every call to a wrapped sink, so subclasses override only the operations they
 * intercept, such as write.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink sink) {
        this.delegate = sink;
    }

    /**
     * Returns the same reference as delegate().
     */
    @DeprecatedMember
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Prints the runtime subclass name followed by the delegate's text, e.g. "MySink(inner)".
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }

    @Override
    public void write(Buffer source, long j) throws IOException {
        this.delegate.write(source, j);
    }
}
