/*
 * Holds the app's online flag and its platform info as state flows. The online flag is read once
 * from ConnectivityManager when the object is built.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the device is online, and on which platform the app's web pages run. */
class ConnectivityState(context: Context) {
    /**
     * A null active network reads as offline. Nothing here writes the flows again after
     * construction.
     */
    val connectionStatus = ConnectionStatus(
        MutableStateFlow(
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true,
        ),
        MutableStateFlow(PlatformInfo(isStandaloneApplication = true, isMobileVersion = true, isAndroidVersion = true)),
    )

    class ConnectionStatus(val online: StateFlow<Boolean>, val platformInfo: StateFlow<PlatformInfo>)

    data class PlatformInfo(val isStandaloneApplication: Boolean, val isMobileVersion: Boolean, val isAndroidVersion: Boolean)
}
