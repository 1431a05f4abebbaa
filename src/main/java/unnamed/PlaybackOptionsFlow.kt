/*
 * Turns each upstream pair of a track-info response and custom tracks into one PlaybackOptions
 * value and emits it downstream, so there is one emission per upstream item. Groups are bucketed
 * by track group type and filtered per type through the mapper. The custom tracks decide whether
 * an on/off toggle list is offered.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of track info and custom tracks into [PlaybackOptionsMapper.PlaybackOptions]
 * using the provided [PlaybackOptionsMapper].
 */
class PlaybackOptionsFlow(
    val flow: Flow<Pair<Response, List<Track>>>,
    val mapper: PlaybackOptionsMapper
) : Flow<PlaybackOptionsMapper.PlaybackOptions> {

    override suspend fun collect(
        collector: FlowCollector<PlaybackOptionsMapper.PlaybackOptions>
    ) {
        flow.collect { (config, customTracks) ->

            val trackGroups = config.groups.asIterable()
                .groupBy { it.trackGroup.type }
                .toMap(linkedMapOf())

            val textGroups = PlaybackOptionsMapper.filterVisibleOptions(mapper, trackGroups, 3)
            // takeIf turns a list of zero or one visible option into null, so a single choice
            // yields no options; for example, two entries are kept.
            val playerSubtitles = PlaybackOptionsMapper.filterVisibleOptions(
                mapper, trackGroups, 10001
            ).takeIf { it.size > 1 }
            val playerAudio = PlaybackOptionsMapper.filterVisibleOptions(
                mapper, trackGroups, 1
            ).takeIf { it.size > 1 }
            val textOptions = PlaybackOptionsMapper.buildTrackOptions(mapper, textGroups)

            val additionalTextOptions = playerSubtitles?.map(PlaybackOption::AudioOption) ?: listOf()
            // Options from the subtitle-type list win; the audio-type list is used only when the
            // subtitle-type list is empty or null.
            val audioOptions = when {
                additionalTextOptions.isNotEmpty() -> additionalTextOptions
                playerAudio != null -> playerAudio.map(PlaybackOption::AudioOption)
                else -> listOf()
            }

            val dgsOffered = customTracks.firstOrNull { it.info.type == "dgs" }
            val containsDefault = customTracks.firstOrNull { it.info.type == "default" } != null

            // The toggle appears only when both a "dgs" and a "default" track exist. Exactly one
            // flag is true: if dgs is selected, Off gets false and On gets true.
            val dgsTextOptions = if (dgsOffered != null && containsDefault) listOf(
                PlaybackOption.ToggleOption.OffOption(!dgsOffered.selected),
                PlaybackOption.ToggleOption.OnOption(dgsOffered.selected)
            ) else listOf()

            PlaybackOptionsMapper.PlaybackOptions(
                textOptions.toImmutableList(),
                audioOptions.toImmutableList(),
                dgsTextOptions.toImmutableList()
            ).let { collector.emit(it) }
        }
    }
}
