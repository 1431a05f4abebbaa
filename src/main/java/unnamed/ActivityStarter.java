/*
 * Starts the stored intent from the given activity for a result with request code 2. If no intent
 * was supplied, start does nothing and the activity is never used.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityStarter extends BaseStarter {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public ActivityStarter(Intent intent, GoogleApiActivity googleApiActivity) {
        this.intent = intent;
        this.activity = googleApiActivity;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
