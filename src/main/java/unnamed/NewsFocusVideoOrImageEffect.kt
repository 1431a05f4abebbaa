/*
 * On the IO dispatcher, resolves the teaser video's stream API URL to a Uri and writes each
 * resolved value into uriState.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal suspend fun NewsFocusVideoOrImageEffect(
    viewModel: NewsFocusTeaser,
    videoState: xs9<VideoSource>,
    uriState: MutableState<Uri?>
) {
    return withContext(Dispatchers.IO) {
        // If the teaser has no video, or the video has no stream API URL, the function returns and
        // uriState is left unchanged.
        val video = viewModel.video ?: return@withContext
        val streamApiUrl = video.streamApiUrl ?: return@withContext

        // loadUri's upstream runs on Default. Errors are logged and end the flow. collectLatest
        // drops work on an older value once a newer one arrives.
        videoState.value.loadUri(streamApiUrl)
            .flowOn(Dispatchers.Default)
            .catch { error ->
                Log2.instance.error(error)
            }
            .collectLatest { resolvedUri ->
                uriState.value = resolvedUri
            }
    }
}
