package unnamed

import android.content.SharedPreferences
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A web survey that the app may offer; consentUrl is the survey's page, opened once the user consents. */
data class SurveyInfo(val consentUrl: String?)

/** The survey that MainActivity offers, loaded by MaybeLoadSurveyJob. */
class SurveyRepository(@JvmField val surveyApi: SurveyApi)

/** Loads a survey from its URL (the remote-config key "surveyConfig_url"). */
class SurveyApi(private val news: NewsRepository) {
    /** The survey at url; null when the server has none or cannot be reached, as there is then nothing to offer. */
    suspend fun loadSurvey(url: String): SurveyInfo? = withContext(Dispatchers.IO) {
        try {
            news.fetch(url, SurveyInfo::class.java) as SurveyInfo?
        } catch (e: IOException) {
            null
        }
    }
}

/** The preferences that hold the survey's remote-config keys ("surveyConfig_id"). */
class SurveyPreferences(@JvmField val prefs: SharedPreferences)

/** Notes the survey (its id, the version of the survey) that was shown as seen. */
class SurveyTracker(private val settings: AppSettingsStore) {
    fun onSurveyShown(id: String?) {
        settings.setOnsiteSurveyVersionSeen(id)
    }
}
