/* Stand-in for the config fetcher of de.cellular.lib.rcm (unserved). */
package de.cellular.lib.rcm.b;

import java.io.IOException;

public interface a_2 {
    /** The body of the document at url. */
    String a(String url) throws IOException;
}
