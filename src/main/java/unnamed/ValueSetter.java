/*
 * Consumer that writes the int given at construction into each ValueTarget it receives; any other
 * argument type fails the cast.
 */
package unnamed;

public final class ValueSetter implements Consumer {
    public final int value;

    public ValueSetter(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        int value = this.value;
        object = (ValueTarget) object;
        ((ValueTarget) object).setValue(value);
    }
}
