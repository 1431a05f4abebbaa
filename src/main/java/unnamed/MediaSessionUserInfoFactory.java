/*
 * Builds a platform RemoteUserInfo, reordering the arguments from (pid, packageName, uid) to the
 * constructor's (packageName, pid, uid).
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class MediaSessionUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, String packageName, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
