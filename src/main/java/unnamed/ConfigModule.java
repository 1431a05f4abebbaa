package unnamed;

import android.content.Context;

/**
 * Module of the app component for the remote configuration, which holds the endpoint URLs.
 */
public final class ConfigModule {
    public final RemoteConfig provideRemoteConfig(Context context) {
        return new RemoteConfig(context.getSharedPreferences(RemoteConfig.PREFERENCES, Context.MODE_PRIVATE));
    }
}
