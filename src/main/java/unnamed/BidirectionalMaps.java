package unnamed;

import java.util.LinkedHashMap;

/**
 * Two insertion-ordered maps; nothing here keeps their contents linked.
 */
public final class BidirectionalMaps {

    public final LinkedHashMap forwardMap = new LinkedHashMap<>();
    public final LinkedHashMap reverseMap = new LinkedHashMap<>();
}
