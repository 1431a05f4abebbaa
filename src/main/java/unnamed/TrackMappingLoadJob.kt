/*
 * Suspending entry point that returns SubtitleRepository.fetchMappings() unchanged.
 */
package unnamed

suspend fun SubtitleRepository.loadTrackMappings() = fetchMappings()
