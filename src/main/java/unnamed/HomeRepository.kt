package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The weather of the home page's weather teaser: the location the user chose, the locations to
 * choose from and the weather at one of them, from the news API.
 */
class HomeRepository(
    private val client: OkHttpClient,
    private val gson: Gson,
    private val endpoints: RemoteConfig,
    private val settings: AppSettingsStore,
) {
    fun currentLocation(): String = settings.getSelectedWeatherTeaserLocationId2()

    fun selectLocation(locationId: String) = settings.setSelectedWeatherTeaserLocationId(locationId)

    suspend fun fetchWeather(locationId: String): Weather =
        get(String.format(endpoints.getString("weather", "https://api.example/news/weather/%s"), locationId), Weather::class.java)

    suspend fun fetchLocations(): List<WeatherLocation> =
        get(endpoints.getString("weatherLocations", "https://api.example/news/weather-locations"), Array<WeatherLocation>::class.java).toList()

    private suspend fun <T> get(url: String, type: Class<T>): T = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            gson.fromJson(response.body!!.charStream(), type)
        }
    }
}
