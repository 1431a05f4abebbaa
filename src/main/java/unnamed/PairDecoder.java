/*
 * Builds a y95.a from a two-element list. Element 0 becomes the String field, and element 1,
 * unless it is null or Boolean.FALSE, is converted into an h4a by the mapper of sl8.i.
 */
package unnamed;

import java.util.List;

public final class PairDecoder implements zq3 {
    @Override
    public final Object invoke(Object value) {
        value.getClass();
        List pair = (List) value;

        Object target = pair.get(0);
        String string = target != null ? (String) target : null;
        // A null first element makes this throw NullPointerException.
        string.getClass();



        Object second = pair.get(1);

        hk8 conversion = sl8.i;

        h4a urlToOpen = null;
        // With a null or FALSE second element, the h4a field stays null.
        if (!uo4.b(second, Boolean.FALSE)
                && second != null) {

            urlToOpen = (h4a) conversion.mapper.invoke(second);
        }

        return new y95.a(
                string,

                urlToOpen);
    }
}
