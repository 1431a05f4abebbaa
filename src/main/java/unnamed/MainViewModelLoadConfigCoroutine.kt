/*
 * Fetches the app config through fetchAppConfig on the IO dispatcher and starts loading app data
 * unless the config's update mode is mandatory. It then publishes Success and logs two remote
 * config URLs, each with a built-in default.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MainViewModelLoadConfigCoroutine(viewModel: MainViewModel) {
        val remoteConfig = viewModel.remoteConfig
        val configState = viewModel.configState
        // Loading is set only when no state exists yet, so a later run keeps the previous state
        // visible while it fetches.
        if (configState.value == null) {
            val current = configState.value
            configState.value = Resource.Loading(current?.data)
        }
        val config = withContext(Dispatchers.IO) {
            fetchAppConfig(viewModel)
        }
        if (config?.updateMode != "mandatory") {
            viewModel.loadAppData()
        }
        configState.value = Resource.Success(config)
        val logger = Timber
        val baseUrl = remoteConfig.getString("base", "https://api.example/news")
        logger.d("base = $baseUrl")
        val documentUrl = remoteConfig.getString("document", "https://api.example/news/documents/%s")
        logger.d("document = $documentUrl")
    }
