package unnamed

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the disclaimer pages from the news API, each at the URL of its remote-config key
 * ("imprint", "privacyPolicy", "contact"), with the API's address as default.
 */
class DisclaimerRepository(private val news: NewsRepository) {
    suspend fun getDisclaimer(type: DisclaimerType?): DisclaimerResponse = withContext(Dispatchers.IO) {
        val key = when (type) {
            DisclaimerType.PRIVACY_POLICY -> "privacyPolicy"
            DisclaimerType.CONTACT -> "contact"
            else -> "imprint"
        }
        news.fetch(news.endpoints.getString(key, "https://api.example/news/disclaimer/$key"), DisclaimerResponse::class.java) as DisclaimerResponse
    }
}
