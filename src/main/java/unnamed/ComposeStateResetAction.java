/*
 * Casts its argument to `PropertyReceiver`, passes it to `CoroutineHelper.configure` and returns
 * the unit value.
 */
package unnamed;

public final class ComposeStateResetAction implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        CoroutineHelper.configure((PropertyReceiver) obj);
        return UnitValue.INSTANCE;
    }
}
