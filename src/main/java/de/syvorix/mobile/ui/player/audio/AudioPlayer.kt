package de.syvorix.mobile.ui.player.audio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.syvorix.common.model.remote.Audio
import de.syvorix.mobile.R
import de.syvorix.mobile.ui.player.audio.service.AudioPlayerService

/**
 * An audio player's content: the item's title with a button that plays it, or stops it while it
 * plays or loads.
 */
@Composable
fun AudioPlayer(audio: Audio) {
    val context = LocalContext.current
    val current = AudioPlayerService.state.collectAsState().value
    val active = current?.audio == audio
    Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { if (active) AudioPlayerService.stop(context) else AudioPlayerService.play(context, audio) }) {
            Text(stringResource(if (active) R.string.audio_player_stop else R.string.audio_player_play))
        }
        Text(audio.title.orEmpty())
    }
}

/** Shows the audio player's content in an audio player view's ComposeView. */
fun audioPlayerContent(audio: Audio): @Composable () -> Unit = { AudioPlayer(audio) }
