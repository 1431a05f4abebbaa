/*
 * Zero-argument function that, only when the config's enabled flag is set, logs a debug line and
 * unregisters the stored callback from the ConnectivityManager. When the flag is clear it does
 * nothing. It returns Unit either way.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkCallbackUnregisterer extends LambdaBase implements Function0 {
    public final NetworkConstraintConfig b;
    public final ConnectivityManager c;
    public final NetworkCallback d;

    public NetworkCallbackUnregisterer(NetworkConstraintConfig networkConstraintConfig, ConnectivityManager connectivityManager, NetworkCallback networkCallback) {
        super(0);
        this.b = networkConstraintConfig;
        this.c = connectivityManager;
        this.d = networkCallback;
    }

    @Override
    public final Object invoke() {
        if (this.b.enabled) {
            Logger.get().debug(Constants.TAG, "NetworkRequestConstraintController unregister callback");
            this.c.unregisterNetworkCallback(this.d);
        }
        return Unit.INSTANCE;
    }
}
