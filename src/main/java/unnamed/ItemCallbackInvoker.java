/*
 * Callback that calls x on each received lb, plus a helper that starts a StringBuilder holding a
 * prefix, a number and a suffix.
 */
package unnamed;

public final class ItemCallbackInvoker implements pb5.a {
    public static StringBuilder startBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    @Override
    public void invoke(Object obj) {
      ((lb) obj).x();
    }
}
