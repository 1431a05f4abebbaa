package unnamed

import kotlinx.coroutines.withContext

suspend fun MainViewModelLoadConfigCoroutine(viewModel: MainViewModel) {
        val remoteConfig = viewModel.remoteConfig
        val configState = viewModel.configState
        // Loading is set only when no state exists yet, so earlier values are kept during reloads.
        if (configState.d() == null) {
            val current = configState.d()
            configState.j(Resource.Loading(current?.data))
        }
        val config = withContext(k72.c) {
            fetchAppConfig(viewModel)
        }
        // A mandatory update skips loading app data; a null config still loads it.
        if (config?.updateMode != "mandatory") {
            viewModel.loadAppData()
        }
        configState.j(Resource.Success(config))
        val logger = p7a.a
        val baseUrl = remoteConfig.getString("base", "https://api.example/news")
        logger.e("base = $baseUrl")
        val documentUrl = remoteConfig.getString("document", "https://api.example/news/documents/%s")
        logger.e("document = $documentUrl")
    }
