/*
 * Contract for a media sample source: readiness, deferred errors, reads into a buffer, and
 * skipping.
 */
package unnamed;

import java.io.IOException;

public interface MediaSampleStream {
  boolean isReady();
  
  void maybeThrowError() throws IOException;
  
  int readData(SampleBuffer sampleBuffer, FormatHolder formatHolder, int readFlags);
  
  int skipData(long position);
}
