/*
 * One function object whose behaviour is chosen by kind. Kind 0 sets a semantics key to its
 * default value on the receiver and returns Unit, and any other kind turns an Integer into a
 * FontWeight.
 */
package unnamed;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind other than 0 falls through to the FontWeight branch.
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                SemanticsValue semanticsValue = SemanticsValue.DEFAULT;
                KProperty<Object>[] properties = SemanticsPropertiesKt.delegatedProperties;
                SemanticsPropertyKey key = SemanticsKeys.key;
                KProperty<Object> property = SemanticsPropertiesKt.delegatedProperties[1];
                receiver.set(key, (Object) semanticsValue);
                return Unit.INSTANCE;
            }
            default: {
                Object receiver = FontWeight.Normal;
                // A value that is not an Integer throws ClassCastException, and a null value
                // throws when it is unboxed.
                Integer weight = (Integer) value;
                return new FontWeight(weight.intValue());
            }
        }
    }
}
