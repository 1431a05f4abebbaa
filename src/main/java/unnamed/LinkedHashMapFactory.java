/*
 * Supplies a new, empty, insertion-ordered LinkedHashMap on each call to a.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory implements ms6, cg9 {

    @Override public Object a() {
        return new LinkedHashMap<>();
    }
}
