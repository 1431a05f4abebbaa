/*
 * Single-step callback whose process call may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Processor {

  void process() throws IOException;
}
