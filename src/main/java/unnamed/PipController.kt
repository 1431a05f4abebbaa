package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Keeps a player activity's picture-in-picture parameters in step with its player: whether one is
 * attached and whether it plays.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PipController(manager: PlayerManager<*>, owner: PlayerHolder2, activity: PipActivityBase<*>) {
    var isEnabled = false
    var isPlaying = false

    init {
        activity.lifecycleScope.launch {
            manager.observePlayer(owner).flatMapLatest { player -> player?.isPlaying ?: flowOf(null) }.collect { playing ->
                isEnabled = playing != null
                isPlaying = playing == true
                activity.updatePipParams(isPlaying, false)
            }
        }
    }
}

/** The owner of a player activity's video, whose priority rises while it shows in picture-in-picture. */
class PrioritizedPlayerHolder(private val activity: PipActivityBase<*>, @JvmField var priority: Int) : PlayerHolder2 {
    override val lifecycleOwner: LifecycleOwner get() = activity

    override fun key() = priority

    override fun isFinished() = activity.isFinishing && !activity.isChangingConfigurations

    override fun isInPictureInPicture() = activity.isInPipMode()
}

/** What a control of the picture-in-picture window does, by its control type. */
interface PipActionHandler {
    fun onAction(controlType: Int)
}

/** The window's play, pause, rewind and forward controls, on the player that plays. */
class PlayerPipActions(private val player: Player) : PipActionHandler {
    override fun onAction(controlType: Int) {
        when (controlType) {
            1 -> player.play()
            2 -> player.pause()
            3 -> player.seekBack()
            4 -> player.seekForward()
        }
    }
}

/** Without a player, the window's play control starts the activity's video. */
class BasicPipActions(private val activity: PipActivityBase<*>) : PipActionHandler {
    override fun onAction(controlType: Int) {
        if (controlType == 1) {
            activity.viewModel.updateConfig(activity.playerViewModel)
        }
    }
}

/** Receives the "player_controls" broadcasts of the picture-in-picture window's controls. */
class PlayerControlsReceiver(private val handler: PipActionHandler) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        handler.onAction(intent.getIntExtra("control_type", 0))
    }
}
