/*
 * Holds shared caches of reflective Method objects keyed by NavArgs class, plus a parameter-type
 * array holding just Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class ReflectionCache2 {
    public static final ArrayMap<KClass<? extends NavArgs>, Method> sMethodsByType = new ArrayMap<>();
    public static final ArrayMap<KClass<? extends NavArgs>, Method> sFallbackMethodsByType = new ArrayMap<>();
    @SuppressWarnings("unchecked")
    public static final Class<Bundle>[] BUNDLE_PARAM_TYPES = new Class[]{Bundle.class};
}
