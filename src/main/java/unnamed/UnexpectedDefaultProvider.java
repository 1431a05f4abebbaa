/*
 * Default provider that must never be invoked: each call logs a message and throws
 * UnexpectedCallException.
 */
package unnamed;

public final class UnexpectedDefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        DebugLog.log("Unexpected call to default provider");
        throw new UnexpectedCallException();
    }
}
