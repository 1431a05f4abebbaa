/*
 * Serves two roles. As a ComponentCreator it returns the shared MainThreadExecutor whatever
 * container it is given. As a ValueMapper it formats a NamedValue as name, colon, space, value.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorComponent implements ComponentCreator, ValueMapper
{
    public static void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    @Override
    public Object create(final ComponentLookup container) {
        final LazyValue<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
        return MainThreadExecutor.INSTANCE;
    }
    
    @Override
    public Object apply(final Object o) {
        final NamedValue namedValue = (NamedValue)o;
        // For example, name "a" with value 1 gives "a: 1".
        return namedValue.name + ": " + namedValue.value;
    }
}
