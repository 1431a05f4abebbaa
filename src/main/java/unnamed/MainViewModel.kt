package unnamed

import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.mobile.App
import kotlinx.coroutines.launch

/**
 * MainActivity's state: the remote config with the update it may ask for, and the app data loaded
 * after it.
 */
class MainViewModel(
    val app: App,
    @JvmField val remoteConfig: RemoteConfig,
    private val appData: AppData,
) : ViewModel() {
    @JvmField
    val configState = MutableLiveData<Resource<UpdateConfig?>>()

    init {
        viewModelScope.launch(ConfigFeedErrorHandler(this@MainViewModel)) { MainViewModelLoadConfigCoroutine(this@MainViewModel) }
    }

    fun loadAppData() {
        StartupTracker.getData(appData.load())
    }
}

/**
 * The update that the remote config asks for, or null when this version is at least the one that
 * the config names.
 */
fun fetchAppConfig(viewModel: MainViewModel): UpdateConfig? {
    val config = viewModel.remoteConfig
    val required = config.getString("updateVersion", null)?.toLongOrNull() ?: return null
    val app = viewModel.app
    val installed = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
    if (installed >= required) return null
    return UpdateConfig(
        config.getString("updateMode", null),
        config.getString("updateStoreUrl", "market://details?id=${app.packageName}")!!,
    )
}
