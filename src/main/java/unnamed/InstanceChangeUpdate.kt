/*
 * Prepares the player for a controller, then restores track choices from an Int-keyed map. An
 * audio track found among the current tracks is emitted at once and its keys are dropped. The rest
 * of the map goes to AudioDescriptionTracks.awaitTracksThen with SetFakeTracks.
 */
package unnamed

import java.util.LinkedHashMap

class InstanceChangeUpdate(
    val playerController: PlayerController,
    val playbackController: PlaybackController,
    val trackOption: PlaybackController.TrackOption,
    val startPosition: StartPosition,
    val trackMap: Map<Int, AudioTrackInfo>,
) {

    suspend fun run() {
        playerController.prepare(
            playbackController,
            trackOption,
            startPosition,
            null
        )
        val trackController = playerController.trackController
        // With no entry under key 3, subtitles are hidden.
        if (trackMap[3] == null) {
            trackController.hideSubtitles()
        }
        // This copy lets the removals below leave the caller's map untouched.
        val trackMapLocal = LinkedHashMap(trackMap)
        val currentGroups = trackController.tracksState.value
        // With no current tracks, no audio search runs and the map is passed on whole.
        if (currentGroups.tracks.isNotEmpty()) {
            // The entry under 10001 takes precedence over the one under 1
            val desiredTrack = trackMap[10001]
                ?: trackMap[1]

            val bestFoundTrack = AudioDescriptionTracks.findPreferredAudioTrack(
                10001,
                desiredTrack,
                currentGroups
            )
            val foundAudioTrackInfo = bestFoundTrack?.let { AudioDescriptionTracks.toAudioTrackInfo(it) }
            if (foundAudioTrackInfo != null) {
                trackController.audioTrackEventsChannel.emit(foundAudioTrackInfo)
                // Both keys are removed because their audio choice was already emitted.
                trackMapLocal.remove(10001)
                trackMapLocal.remove(1)
            }
        }
        val updatedTrackMap = trackMapLocal
        AudioDescriptionTracks.awaitTracksThen(
            trackController.player,
            SetFakeTracks(trackController, updatedTrackMap)
        )
    }
}
