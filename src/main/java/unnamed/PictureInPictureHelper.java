/*
 * Builds picture-in-picture parameters for an activity. Each action is a RemoteAction whose
 * PendingIntent broadcasts "player_controls" with a "control_type" extra. Which actions appear
 * depends on the playing, closed and lock flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import kotlin.collections.CollectionsKt;

/**
 * Builds picture-in-picture parameters whose actions are sent as "player_controls" broadcasts.
 */
public final class PictureInPictureHelper {

    /**
     * The label string serves as both the title and the content description.
     */
    public static RemoteAction buildAction(PipActivityBase activityBase, int icon, int label, int requestCode, int controlType) {
        String string = activityBase.getString(label);
        string.getClass();
        // Each action uses its own request code, because PendingIntents whose intents differ only
        // in extras are otherwise matched to the same intent.
        return new RemoteAction(Icon.createWithResource(activityBase, icon), string, string,
                PendingIntent.getBroadcast(activityBase, requestCode,
                        new Intent("player_controls").putExtra("control_type", controlType), 67108864));
    }

    public static PictureInPictureParams buildParams(PipActivityBase activityBase, Rational aspectRatio, boolean isPlaying, boolean isClosed, boolean lockPlayer) {
        aspectRatio.getClass();
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        builder.setAspectRatio(aspectRatio);
        // Auto-enter and seamless resize are set only on Android S and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(true);
            builder.setSeamlessResizeEnabled(true);
        }

        // When not playing, a single action with control type 1 is set. When playing and unlocked,
        // three are set: type 3, then type 2 if closed or type 1 otherwise, then type 4. When
        // playing and locked, no actions are set.
        if (!isPlaying) {
            builder.setActions(CollectionsKt.listOf(buildAction(activityBase, 2131231347, 2132020891, 5, 1)));
        } else if (!lockPlayer) {
            RemoteAction[] remoteActions = new RemoteAction[3];
            remoteActions[0] = buildAction(activityBase, 2131231342, 2132020893, 8, 3);
            RemoteAction remoteAction;
            if (isClosed) {
                remoteAction = buildAction(activityBase, 2131231346, 2132020889, 6, 2);
            } else {
                remoteAction = buildAction(activityBase, 2131231347, 2132020891, 5, 1);
            }

            remoteActions[1] = remoteAction;
            remoteActions[2] = buildAction(activityBase, 2131231330, 2132020881, 7, 4);
            builder.setActions(CollectionsKt.listOf(remoteActions));
        }

        PictureInPictureParams params = builder.build();
        // Throws a NullPointerException if build returned null.
        params.getClass();
        return params;
    }
}
