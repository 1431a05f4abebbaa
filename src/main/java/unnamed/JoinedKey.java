/*
 * Value key that pairs an Integer with any object; two keys are equal when both parts match, and
 * the hash combines both parts.
 */
package unnamed;

public final class JoinedKey {

    public final Integer left;

    public final Object right;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof JoinedKey) {
            JoinedKey joinedKey = (JoinedKey) obj;
            // left must be non-null, because equals is called on it here and hashCode calls on it
            // too.
            if (this.left.equals(joinedKey.left) && ComparisonUtilsKt.objectEquals(this.right, joinedKey.right)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // Enum constants hash by ordinal, which stays stable across runs, unlike Enum's
        // identity-based hashCode. Example: left 1 with an enum of ordinal 3 gives 1*31 + 3 = 34,
        // and left 2 with a null right gives 62.
        if (obj instanceof Enum) {
            i = ((Enum) obj).ordinal();
        } else if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }
}
