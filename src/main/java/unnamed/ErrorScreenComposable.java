/*
 * Composable body that checks the int flag through qd1.D. If D accepts, it calls yd4.a with kv.a()
 * and the result of y42.a; otherwise it calls x. It always returns gra.a.
 */
package unnamed;

public final class ErrorScreenComposable implements nr3 {
    @Override
    public final Object m(Object object, Object object2) {
        qd1 actionEvent = (qd1) object;
        int intValue = ((Integer) object2).intValue();
        if (actionEvent.D(intValue & 1, (intValue & 3) != 2)) {
            yd4.a(kv.a(), y42.a(0x7F140E89, actionEvent), null, 0L, actionEvent, 0, 12);
        } else {
            actionEvent.x();
        }

        return gra.a;
    }
}
