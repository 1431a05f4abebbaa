/*
 * Minimal header store: adds values under a name and reads back every name-to-values entry.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface HeadersAccessor {
    void addHeader(String str, Iterable<String> values);

    Set<Map.Entry<String, List<String>>> getEntries();
}
