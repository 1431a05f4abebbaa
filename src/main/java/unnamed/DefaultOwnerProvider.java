/*
 * Supplies the default for BackPressedDispatcherLookup.LOCAL_OWNER: the shared INSTANCE is built
 * with arity 0, and its invoke always returns null.
 */
package unnamed;

public final class DefaultOwnerProvider extends ArityLambda implements Function0
{
    public static final DefaultOwnerProvider INSTANCE;
    
    static {
        INSTANCE = new DefaultOwnerProvider(0);
    }
    
    @Override
    public final Object invoke() {
        return null;
    }
    
    public DefaultOwnerProvider(final int arity) {
        super(arity);
    }
}
