/*
 * Turns a TrackingSource into tracking data plus an optional external id, loading a match through
 * the repository when needed, then wraps it in a TrackingItemsProvider; sources that yield no
 * tracking give null instead of a provider.
 */
package unnamed

import de.syvorix.common.model.remote.Tracking
import de.syvorix.mobile.tracking.media.TrackingSource
import kotlinx.coroutines.withContext

internal class TrackingDataLoader2(
    private val matchRepository: MatchRepository,
    private val trackingMapper: TrackingRequestFactory,
    private val ioDispatcher: Dispatcher,
) : ViewModel() {

    private data class TrackingData(
        val tracking: Tracking,
        val externalId: String?,
    )

    // Loads the tracking data on the io dispatcher and wraps it into a provider
    suspend fun buildTrackingState(
        trackingSource: TrackingSource,
    ): TrackingItemsProvider? = withContext(ioDispatcher) { loadTrackingData(trackingSource) }?.let { (tracking, externalId) ->
        TrackingItemsProvider(
            trackingMapper = trackingMapper,
            tracking = tracking,
            shouldInitiallyDisplayPlaceholders = true,
            analyticsTracker = listOf(
                AnalyticsParameter(AnalyticsKey("contain_wahltool"), false),
                AnalyticsParameter(AnalyticsKey("contain_bildergalerie"), false),
            ),
            externalId = externalId,
        )
    }

    /**
     * Returns null for an empty source, for a match without tracking, or when loading throws.
     */
    private suspend fun loadTrackingData(
        source: TrackingSource,
    ): TrackingData? {
        return when (source) {
            TrackingSource.Empty -> return null
            is TrackingSource.DetailDocument -> try {
                val em = matchRepository
                    .loadMatch(source.documentId)
                val tracking = em
                    .tracking
                    ?: return null
                // The external id comes from the match's metadata, whereas the Existing branch
                // takes both values straight from the source.
                TrackingData(
                    tracking = tracking,
                    externalId = em.meta().externalId(),
                )
            } catch (exc: Exception) {
                // The failure is logged and turned into null, so callers get the same result as
                // for an empty source, not an exception.
                Logger.d(exc, "Failed to load the tracking data")
                return null
            }

            is TrackingSource.Existing -> TrackingData(
                tracking = source.tracking,
                externalId = source.externalId,
            )
        }
    }
}
