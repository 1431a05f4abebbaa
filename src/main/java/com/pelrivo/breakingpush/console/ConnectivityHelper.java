/*
 * Keeps one process-wide network callback that turns the system's events for internet-capable
 * networks into CONNECTED and DISCONNECTED calls on every registered listener. getInstance builds
 * it on first use from BreakingPush's context, so BreakingPush must be set up before then.
 * Listeners are added with registerHandler, and nothing here removes them.
 */
package com.pelrivo.breakingpush.console;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.pelrivo.breakingpush.BreakingPush;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered handlers when the device gains or loses an internet connection.
 */
public class ConnectivityHelper extends ConnectivityManager.NetworkCallback {
    private static ConnectivityHelper instance;
    /**
     * Copy-on-write, so a handler registered during a notification does not disturb the loop that
     * is running.
     */
    private final List<ConnectivityListener> handlers = new CopyOnWriteArrayList<>();

    public enum ConnectivityState {CONNECTED, DISCONNECTED}

    public interface ConnectivityListener {
        void onConnectivityStateChanged(ConnectivityState state);
    }

    public static ConnectivityHelper getInstance() {
        if (instance == null) {
            instance = new ConnectivityHelper();
            ConnectivityManager connectivityManager = (ConnectivityManager) BreakingPush.getInstance().getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a ConnectivityManager the helper is still returned, but no event ever
            // reaches its handlers.
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), instance);
            }
        }
        return instance;
    }

    public void registerHandler(ConnectivityListener handler) {
        // Adding the same handler twice makes it get called twice for each event.
        handlers.add(handler);
    }

    private void notifyHandlers(ConnectivityState state) {
        for (ConnectivityListener handler : new ArrayList<>(handlers)) {
            handler.onConnectivityStateChanged(state);
        }
    }

    @Override
    public void onAvailable(Network network) {
        notifyHandlers(ConnectivityState.CONNECTED);
    }

    @Override
    public void onLost(Network network) {
        // Sent for each lost network, even if another internet network stays up.
        notifyHandlers(ConnectivityState.DISCONNECTED);
    }
}
