/*
 * Turns a one-argument Boolean callback into a call of onChange with the holder's key and that
 * value. booleanValue throws NullPointerException if the value is null.
 */
package unnamed;

public final class StringBoolCallback extends BaseFunction0 implements Function1 {
    public final ConsentItem holder;
    public final Function2<String, Boolean, Unit> onChange;

    public StringBoolCallback(Function2<? super String, ? super Boolean, Unit> function2, ConsentItem consentItem) {
        super(1);
        this.onChange = (Function2<String, Boolean, Unit>) function2;
        this.holder = consentItem;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        String str = this.holder.key;
        this.onChange.invoke(str, value);
        return Unit.INSTANCE;
    }
}
