package unnamed;

import android.content.Context;

public final class ConfigModule {
    public final RemoteConfig provideRemoteConfig(Context context) {
        return new RemoteConfig(context.getSharedPreferences("remote_config", Context.MODE_PRIVATE));
    }
}
