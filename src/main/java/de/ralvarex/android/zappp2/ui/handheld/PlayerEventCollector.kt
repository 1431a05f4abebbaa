/*
 * Turns the player's interaction stream into calls on a ZapppHandheldView. Fullscreen enter and
 * exit events update the view's fullscreenState, and click events go to whichever listener the
 * view holds at that moment.
 */
package de.ralvarex.android.zappp2.ui.handheld

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FullscreenClick
import unnamed.FullscreenEntered
import unnamed.FullscreenExited
import unnamed.NextVideoClick
import unnamed.PipClick
import unnamed.PlayerInteraction
import unnamed.ShareClick

class PlayerEventCollector(
    private val view: ZapppHandheldView
) : FlowCollector<PlayerInteraction> {

    /**
     * Listeners are fetched again for each event, so a listener replaced while collection runs is
     * used from the next event on. A null listener makes the event a no-op, and interaction types
     * not matched here are dropped.
     */
    override suspend fun emit(value: PlayerInteraction) {
        var ev = value
        when(ev) {
            is FullscreenEntered -> {
                view.fullscreenState.value=true
            }
            is FullscreenExited -> {
                view.fullscreenState.value=false
            }
            is FullscreenClick -> {
                // The listener receives the current fullscreen state. fullscreenState changes only on
                // FullscreenEntered and FullscreenExited.
                view.getOnFullScreenClickListener()?.invoke(view.fullscreenState.value)
            }
            is PipClick -> {
                view.getOnPipClickListener()?.invoke()
            }
            is NextVideoClick -> {
                view.getOnNextVideoClickListener()?.invoke()
            }
            is ShareClick -> {
                val listener = view.getOnShareVideoClickListener()

                // The smart cast to ShareClick exposes position, and that position is what the
                // share listener receives.
                listener?.invoke(
                    ev.position
                )
            }
            else -> {
            }
        }
    }
}
