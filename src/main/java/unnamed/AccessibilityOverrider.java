/*
 * Implements ReflectionAccessor by switching off Java language access checks on the given
 * reflected member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibilityOverrider extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
