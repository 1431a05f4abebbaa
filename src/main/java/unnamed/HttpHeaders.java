/*
 * Holds a fixed-size list of two HTTP header names treated as hop-by-hop.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class HttpHeaders {
  public static final List<String> HOP_BY_HOP_HEADERS =
      Arrays.asList("Transfer-Encoding", "Upgrade");
}
