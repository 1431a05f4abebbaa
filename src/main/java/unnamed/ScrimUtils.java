/*
 * Holds the default scrim mode and two helpers: a recursive descriptor-to-handle lookup and
 * null-tolerant equality.
 */
package unnamed;

public final class ScrimUtils {
    public static final ScrimType scrimMode = ScrimType.Scrim;

    public static final DescriptorHandle resolveHandle(TypeDescriptor descriptor) {
        if (descriptor instanceof fp1) {
            return ((fp1) descriptor).b;
        }
        // Unwraps nested descriptors until a handle is found
        if (descriptor instanceof NullableDescriptor) {
            return resolveHandle(((NullableDescriptor) descriptor).original);
        }
        // Any other descriptor, including null, yields null.
        return null;
    }

    public static boolean equalsSafe(Object obj, Object other) {
        // The same reference, including both being null, counts as equal; otherwise a null obj is
        // unequal.
        if (obj != other) {
            return obj != null && obj.equals(other);
        }
        return true;
    }
}
