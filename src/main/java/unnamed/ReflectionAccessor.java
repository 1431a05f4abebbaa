/*
 * Picks one accessor at class load, by whether Util.sdkInt is below 9, for making reflective
 * members accessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor accessor = Util.sdkInt < 9 ? new AccessibilityOverrider() : new ModernReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
