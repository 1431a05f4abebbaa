/*
 * Creates stream extractors for a media URI and its response headers.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaTrackFactory {
   StreamExtractor[] createTracks(Uri uri, Map<String, List<String>> headers);
}
