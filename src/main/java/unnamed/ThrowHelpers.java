/*
 * sumLength adds init to the length of String.valueOf(s), so a null s counts as 4. fail,
 * failIllegalArgument and failAtPath always throw, the last after appending " at path " and path.
 */
package unnamed;

public final class ThrowHelpers {

    public static int sumLength(int init, String s) {
        return String.valueOf(s).length() + init;
    }

    public static void fail() {
        throw new AssertionError();
    }

    public static void failIllegalArgument(Object msg) {
        throw new IllegalArgumentException(msg.toString());
    }

    public static void failAtPath(StringBuilder sb, Object path) {
        sb.append((Object) " at path ");
        sb.append(path);
        String message = sb.toString();
        throw new tt4(message);
    }
}
