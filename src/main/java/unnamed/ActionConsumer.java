/*
 * Offers a helper that appends an int, then a string, and returns the builder's whole text, plus a
 * consumer that calls M0 on each op7 it gets.
 */
package unnamed;

public final class ActionConsumer implements cn1 {
    public static String appendIntAndString(StringBuilder stringBuilder, int i, String string) {
        stringBuilder.append(i);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    @Override
    public void accept(Object object) {
        ((op7) object).M0();
    }
}
