/*
 * Shares a Method cache keyed by ClassRef and a one-entry parameter-type array holding Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Cache<ClassRef<? extends hd6>, Method> methodCache = new Cache<>();
    public static final Class<Bundle>[] BUNDLE_PARAM_TYPES = new Class[]{Bundle.class};
}
