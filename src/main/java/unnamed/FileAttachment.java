/*
 * Attachment type that exposes a URI, raw data bytes and a map of named header values.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;

@VisibleForTesting
public interface FileAttachment extends Attachment<FileAttachment> {
    Uri getUri();

    byte[] getData();

    Map<String, HeaderValue> getHeaders();
}
