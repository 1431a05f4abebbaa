/*
 * Loads content from the URL with a client configured by the repository's accept configurator. It
 * chooses one track from the "med" quality group and returns a flow driven by that track.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SectionLoader(
    private val repository: MediaItemRepository,
): SectionLoadable {

    override suspend fun load(url: String): Flow<*> {
        val client = buildClient(DefaultEngine, ContentAcceptConfigurator(repository))
        val loader = ContentLoader(client)
        val content = loader.load(url)

        // Track-Auswahl
        val track = QualityFilter.select(content, listOf(QualityFilter.Group("med")))
            ?.tracks
            ?.let { map ->
                map["main"] ?: map.values.first()
            }
            ?.firstOrNull()

        // The track is null when no group matched or the chosen list is empty, and it is passed on
        // as is.
        return flow(VideoPtmdLoadCoroutine(track))
    }
}
