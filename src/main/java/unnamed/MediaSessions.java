/*
 * Static factory that builds a platform MediaSession from a context, tag and extras bundle.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessions {
    public static MediaSession create(Context context, String tag, Bundle sessionExtras) {
        return new MediaSession(context, tag, sessionExtras);
    }
}
