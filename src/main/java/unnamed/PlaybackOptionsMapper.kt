/*
 * Turns player track groups into selectable options and routes a chosen option to the controller.
 * Constructing the mapper immediately launches options.convert() in the given scope. applyOption
 * checks the option's kind in a fixed order and makes one controller call per kind. The companion
 * functions build the text option list from track groups and pick the visible groups stored under
 * a key.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SelectableOption.AudioOption
import unnamed.SelectableOption.BaseOption
import unnamed.SelectableOption.CameraOption
import unnamed.SelectableOption.TextOption
import unnamed.SelectableOption.ToggleOption

/**
 * Builds playback option lists from track groups and applies selected options to the controller.
 * @param scope scope in which the converter is started
 * @param controller receives the applied options
 * @param options starts the conversion and supplies option labels
 */
class PlaybackOptionsMapper(
    scope: CoroutineScope,
    val controller: Controller<*>,
    val options: ValueConverter
) {
    init {
        // Exceptions thrown by the conversion are passed to ErrorLoggingHandler, whose
        // handleException does not rethrow.
        scope.launch(ErrorLoggingHandler(CoroutineExceptionHandler.Key)) {
            options.convert()
        }
    }

    fun applyOption(option: SelectableOption) {
        // Choosing the option that is already selected sends nothing to the controller.
        if (option.isSelected()) return
        // Each branch returns, so only the first matching kind is acted on.
        if (option is TextOption.NoneOption) {
            controller.stateFlow.toggleEditMode()
            return
        }
        if (option is TextOption.GroupedOption) {
            controller.playTrack(option.group)
            return
        }
        // Both dgs toggles map to fixed option names rather than values carried by the option.
        if (option is ToggleOption.OffOption) {
            controller.setOption("default")
            return
        }
        if (option is ToggleOption.OnOption) {
            controller.setOption("dgs")
            return
        }
        if (option is CameraOption) {
            val cameraOption = option as CameraOption
            controller.setOption(cameraOption.streamVariant)
            return
        }
        // An unmatched option that is not a BaseOption reaches throwUnsupported; a BaseOption that
        // is not an AudioOption has no effect.
        if (option !is BaseOption) {
            ErrorUtils.throwUnsupported()
        } else {
            if (option is AudioOption) {
                controller.playTrack(option.group)
            }
        }
    }

    data class PlaybackOptions(
        val textOptions: SelectableOptions<TextOption>,
        val audioOptions: SelectableOptions<BaseOption>,
        val dgsOptions: SelectableOptions<ToggleOption>
    )

    companion object {
        suspend fun buildTrackOptions(mapper: PlaybackOptionsMapper, list: List<fha.a>): List<SelectableOption> {
            val result = ArrayList<SelectableOption>()
            // An empty input returns with no NoneOption at all.
            if (list.isEmpty()) return result

            val deduped = ArrayList<fha.a>()
            val seen = HashSet<c37<String, String>>()
            // Only groups with a above zero are kept. For each pair of b and d on a group's first
            // format, the first group seen wins, and a later group with the same pair is dropped.
            for (group in list.filter { it.a > 0 }) {
                val rendererFormat = group.b.d[0]
                val key = c37(rendererFormat.b, rendererFormat.d)
                if (seen.add(key)) {
                    deduped.add(group)
                }
            }

            val grouped = ArrayList<SelectableOption>()
            for (trackGroup in deduped) {
                val audioTrack = AudioTrackUtils.getAudioKind(trackGroup)
                // Groups whose audio kind is null get no option.
                val option = if (audioTrack == null) null else TextOption.GroupedOption(trackGroup, mapper.options.label(audioTrack))
                if (option != null) {
                    grouped.add(option)
                }
            }
            result.addAll(grouped)

            // The "none" option is selected when no group in the list is selected.
            val noneSelected = list.none { it.b() }
            // This check covers the whole input, including groups dropped above, and the
            // NoneOption always comes last.
            result.add(TextOption.NoneOption(noneSelected))
            return result
        }

        fun filterVisibleOptions(mapper: PlaybackOptionsMapper, map: LinkedHashMap<Int, List<fha.a>>, key: Int): List<fha.a> {
            // A missing key yields an empty list; otherwise only groups whose c() is true are
            // returned.
            val groups = map[key] ?: return emptyList()
            return groups.filter { it.c() }
        }
    }
}
