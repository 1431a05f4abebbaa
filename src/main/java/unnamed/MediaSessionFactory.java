/*
 * Creates a MediaSession for the context under a fixed tag, with null session info.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionFactory {
    public static MediaSession create(Context context) {
        return new MediaSession(context, "de.syvorix.podcastservice.MEDIA_SESSION_TAG", null);
    }
}
