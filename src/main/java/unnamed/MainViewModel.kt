package unnamed

import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.mobile.App
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * MainActivity's state: the remote config with the update it may ask for, the app data loaded
 * after it, and then the web survey that the remote config names (keys "surveyConfig_url", "surveyConfig_id").
 */
class MainViewModel(
    val app: App,
    @JvmField val remoteConfig: RemoteConfig,
    private val appData: AppData,
    @JvmField val surveyRepository: SurveyRepository,
    @JvmField val surveyTracker: SurveyTracker,
) : ViewModel() {
    @JvmField
    val configState = MutableLiveData<Resource<UpdateConfig?>>()

    @JvmField
    val surveySettings = remoteConfig
    @JvmField
    val surveyPreferences = SurveyPreferences(remoteConfig.preferences)
    @JvmField
    val surveyState = MutableLiveData<SurveyInfo?>()
    @JvmField
    val pendingSurvey = AtomicReference<SurveyInfo?>()
    @JvmField
    var pendingJob: Job? = null

    init {
        viewModelScope.launch(ConfigFeedErrorHandler(this@MainViewModel)) {
            MainViewModelLoadConfigCoroutine(this@MainViewModel)
            MaybeLoadSurveyJob(this@MainViewModel).run()
        }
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
