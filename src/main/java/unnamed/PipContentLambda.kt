@file:JvmName("PipContentLambda")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/** The composable content of a player activity that can show in picture-in-picture. */
interface PipContent {
    @Composable
    fun Content(modifier: Modifier, isPictureInPictureMode: Boolean)
}

/** What PipActivityBase shows: its content at full size, told whether it is in picture-in-picture. */
fun content(host: PipContent, pipMode: StateFlow<Boolean>): @Composable () -> Unit = {
    host.Content(Modifier.fillMaxSize(), pipMode.collectAsState().value)
}
