/*
 * Holds two insertion-ordered maps, forwardMap and reverseMap, each created empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {

    public final LinkedHashMap forwardMap = new LinkedHashMap<>();

    public final LinkedHashMap reverseMap = new LinkedHashMap<>();
}
