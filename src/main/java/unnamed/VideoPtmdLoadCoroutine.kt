/*
 * Parses the track's uri and emits it to the collector, and emits nothing if either the track or
 * its uri is null.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class VideoPtmdLoadCoroutine(private val source: QualityTrack?) {

    suspend fun load(
        fetcher: FlowCollector<Uri>
    ) {
        val uri = source?.uri?.let(Uri::parse)
        if (uri == null) return
        else fetcher.emit(uri)
    }
}
