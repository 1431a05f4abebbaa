/*
 * Coroutine exception handler element that logs any failure as a failed tracking of its name and
 * does not rethrow it.
 */
package unnamed;

public final class TrackingErrorHandler extends ContextElementBase implements ExceptionHandlerElement
{
    public final String name;
    
    public TrackingErrorHandler(final String name) {
        super(ExceptionHandlerElement.Key.INSTANCE);
        this.name = name;
    }
    
    @Override
    public final void handleException(final ExecutionContext context, final Throwable t) {
        Log2.logger.error(t, "failed to track %s", this.name);
    }
}
