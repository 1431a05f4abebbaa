package unnamed

import com.google.gson.Gson
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the disclaimer pages from the news API, each at the URL of its remote-config key
 * ("imprint", "privacyPolicy", "contact"), with the API's address as default.
 */
class DisclaimerRepository(private val client: OkHttpClient, private val endpoints: RemoteConfig, private val gson: Gson) {
    suspend fun getDisclaimer(type: DisclaimerType?): DisclaimerResponse = withContext(Dispatchers.IO) {
        val key = when (type) {
            DisclaimerType.PRIVACY_POLICY -> "privacyPolicy"
            DisclaimerType.CONTACT -> "contact"
            else -> "imprint"
        }
        val url = endpoints.getString(key, "https://api.example/news/disclaimer/$key")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code} for $url")
            gson.fromJson(response.body!!.charStream(), DisclaimerResponse::class.java)
        }
    }
}
