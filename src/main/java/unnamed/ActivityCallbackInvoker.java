/*
 * Adapts a callback by casting each received object to lb and calling its a0.
 */
package unnamed;

public final class ActivityCallbackInvoker implements pb5.a {
    @Override
    public void invoke(Object obj) {
      ((lb) obj).a0();
    }
}
