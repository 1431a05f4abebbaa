/*
 * Supplies the extras Bundle of the fullscreen player activity's current Intent, and throws
 * instead of returning null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.syvorix.mobile.ui.player.PlayerFullscreenActivity;

import kotlin.jvm.functions.Function0;

public final class IntentExtrasProvider implements Function0 {
    public final PlayerFullscreenActivity activity;

    public IntentExtrasProvider(PlayerFullscreenActivity playerFullscreenActivity) {
        this.activity = playerFullscreenActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Intent intent = activity.getIntent();
        // A null Intent and a null extras Bundle fail with separate IllegalStateException
        // messages. Both name the activity, and the second also names the Intent.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras;
            }
            throw new IllegalStateException(("Activity " + activity + " has null extras in " + intent).toString());
        }
        throw new IllegalStateException(("Activity " + activity + " has a null Intent").toString());
    }
}
