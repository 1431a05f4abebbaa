package de.syvorix.mobile.ui.player.audio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that plays audio articles while the app is in the background. Screens that start
 * their own media, such as web stories, stop it first.
 */
public final class AudioPlayerService extends Service {
    public static final int DEFAULT_ID = 0;
    public static final Companion Companion = new Companion();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class Companion {
        public final void stop(Context context) {
            context.stopService(new Intent(context, AudioPlayerService.class));
        }
    }
}
